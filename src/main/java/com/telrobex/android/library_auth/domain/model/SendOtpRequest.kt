/*
 * Gson request body for sending an OTP. Phone and username are both nullable, and mode defaults to
 * "default".
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendOtpRequest(
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("mode")
    val mode: String = "default"
)
