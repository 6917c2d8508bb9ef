/*
 * Request body wrapper that serializes the device attributes under an attributes key.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TokenRequestData(
    @SerializedName("attributes")
    val attributes: TokenRequestDataAttributes
)
