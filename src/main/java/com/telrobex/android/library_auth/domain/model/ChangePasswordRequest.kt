/*
 * Password-change body in which authType defaults to "password"; Gson maps the camelCase
 * properties to snake_case keys such as "auth_type" and "new_password".
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChangePasswordRequest(
    @SerializedName("auth_type")
    val authType: String = "password",
    @SerializedName("username")
    val userName: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("new_password")
    val newPassword: String,
    @SerializedName("uid")
    val uid: String
)
