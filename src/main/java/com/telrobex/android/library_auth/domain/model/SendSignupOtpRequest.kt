/*
 * Gson writes this phone and username pair as a request body under keys phone and username.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendSignupOtpRequest(
    @SerializedName("phone")
    val phone: String,

    @SerializedName("username")
    val username: String
)
