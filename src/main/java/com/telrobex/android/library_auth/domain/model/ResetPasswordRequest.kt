/*
 * Gson request body that pairs an OTP with a username and password, all required.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResetPasswordRequest(
    @SerializedName("otp")
    val otp: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String,
)
