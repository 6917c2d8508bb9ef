/*
 * Top-level JSON body for lunch card activation, with everything nested under data.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ActivateLunchCardRequest(
    @SerializedName("data") val data: ActivateLunchCardRequestData,
)
