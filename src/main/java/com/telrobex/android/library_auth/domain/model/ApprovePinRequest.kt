/*
 * Body for approving a PIN, pairing a username with the pin as plain JSON strings.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ApprovePinRequest(
    @SerializedName("username")
    val username: String,
    @SerializedName("pin")
    val pin: String
)
