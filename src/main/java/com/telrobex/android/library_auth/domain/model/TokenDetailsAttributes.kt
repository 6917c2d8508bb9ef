/*
 * Gson mapping of token attributes: the access and refresh tokens, token type, expiresIn, language
 * and two optional fields.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * passwordUpdated and deviceId are nullable, so a payload without those keys still maps, with null
 * in each.
 */
@Keep
data class TokenDetailsAttributes (
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("expires_in")
    val expiresIn: Long,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("password_updated")
    val passwordUpdated: Boolean?,
    @SerializedName("device_id")
    val deviceId: Int?
)
