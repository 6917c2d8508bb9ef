/*
 * Gson request body for exchanging an OAuth code. It defaults auth_type to "oauth", provider to
 * "line", code_type to "openid" and os to "android", so callers pass only the code, code_verifier,
 * uid and device name and model.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OauthTokenRequest(
    @SerializedName("auth_type")
    val authType: String = "oauth",
    @SerializedName("provider")
    val provider: String = "line",
    @SerializedName("code")
    val code: String,
    @SerializedName("code_type")
    val codeType: String = "openid",
    @SerializedName("code_verifier")
    val codeVerifier: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("os")
    val os: String = "android",
    @SerializedName("name")
    val deviceName: String,
    @SerializedName("model")
    val deviceModel: String,
)
