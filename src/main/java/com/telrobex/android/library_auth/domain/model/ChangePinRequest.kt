/*
 * Sends username, pin and newPin; Gson maps them to the keys "username", "pin" and "new_pin".
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChangePinRequest(
    @SerializedName("username")
    val username: String,
    @SerializedName("pin")
    val pin: String,
    @SerializedName("new_pin")
    val newPin: String
)
