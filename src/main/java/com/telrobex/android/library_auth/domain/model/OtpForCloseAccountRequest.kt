/*
 * Gson request body asking for an OTP to close an account. Mode defaults to "close_account", so
 * callers supply only phone, password and uid.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OtpForCloseAccountRequest(
    @SerializedName("mode")
    val mode: String = "close_account",
    @SerializedName("phone")
    val phone: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("uid")
    val uid: String,
)
