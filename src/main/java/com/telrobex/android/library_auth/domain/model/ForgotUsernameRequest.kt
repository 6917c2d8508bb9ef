/*
 * Request body pairing a uid with a password, both declared as non-null strings.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ForgotUsernameRequest(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("password")
    val password: String

)
