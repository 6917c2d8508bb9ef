/*
 * Gson request body for a password login. auth_type defaults to "password", userName is sent under
 * the username key, and extra fields go in the nested TokenRequestData.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PasswordTokenRequest(
    @SerializedName("auth_type")
    val authType: String = "password",
    @SerializedName("username")
    val userName: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("data")
    val data: TokenRequestData
)
