/*
 * Device description sent in a token request; os defaults to android, while the caller supplies
 * the name and model.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TokenRequestDataAttributes (
    @SerializedName("os")
    val os: String = "android",
    @SerializedName("name")
    val deviceName: String,
    @SerializedName("model")
    val deviceModel: String
)
