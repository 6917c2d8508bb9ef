/*
 * Carries an otp code and a uid, which Gson writes under the keys otp and uid.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ServiceOtpRequest(
    @SerializedName("otp")
    val otp: String,

    @SerializedName("uid")
    val uid: String
)
