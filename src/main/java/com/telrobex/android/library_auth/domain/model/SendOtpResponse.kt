/*
 * Gson reads a send-OTP reply into this phone number and its retry_after integer.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendOtpResponse(
    @SerializedName("phone")
    val phone: String,

    @SerializedName("retry_after")
    val retryAfter: Int
)
