/*
 * Request body pairing a uid with a phone number; both fields are non-null strings.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ForgotCredentialsRequest(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("phone")
    val phone: String

)
