/*
 * Gson-mapped token entry that wraps TokenDetailsAttributes under an id and type, in the same
 * shape as the sign-up response.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TokenDetails (
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributes: TokenDetailsAttributes
)
