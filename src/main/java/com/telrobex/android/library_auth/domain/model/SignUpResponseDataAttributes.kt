/*
 * Gson mapping of sign-up attributes: phone, language, device id and an integer read from the
 * retry_after key.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SignUpResponseDataAttributes (
    @SerializedName("phone")
    val phone: String,
    @SerializedName("retry_after")
    val retryAfter: Int,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("device_id")
    val deviceId: Int
)
