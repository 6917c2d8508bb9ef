/*
 * Gson request body for a phone number change; mode defaults to "phone_change", so callers supply
 * only phone, newPhone, password and uid.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdatePhoneNumberRequest(
    @SerializedName("mode") val mode: String = "phone_change",
    @SerializedName("phone") val phone: String,
    @SerializedName("new_phone") val newPhone: String,
    @SerializedName("password") val password: String,
    @SerializedName("uid") val uid: String
)
