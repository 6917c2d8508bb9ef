/*
 * Response carrying the username with access and refresh tokens and an Int device id, mapped from
 * snake_case JSON keys.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ForgotUsernameResponse(
    @SerializedName("username")
    val username: String,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("device_id")
    val deviceId: Int
)
