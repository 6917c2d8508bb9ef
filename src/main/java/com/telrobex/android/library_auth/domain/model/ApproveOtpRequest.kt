/*
 * Body for approving a one-time code; phone and mode may be null, while otp is required.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ApproveOtpRequest(
        @SerializedName("phone")
    val phone: String?,
        @SerializedName("otp")
    val otp: String,
        @SerializedName("mode")
    val mode: String?,
)
