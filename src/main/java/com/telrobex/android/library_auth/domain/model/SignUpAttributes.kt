/*
 * Describes the account and device fields of a sign-up request; Gson writes deviceName under the
 * key name and deviceModel under model.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignUpAttributes(
    @SerializedName("username")
    val username: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("uid")
    val uid: String,

    @SerializedName("os")
    val os: String = "android",

    @SerializedName("name")
    val deviceName: String,

    @SerializedName("model")
    val deviceModel: String
)
