/*
 * Body confirming a signup code with the phone, the code, both user ids and device details. The os
 * field defaults to android, and the device fields map to the JSON keys name and model.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ApproveSignupOtpRequest(
        @SerializedName("phone")
    val phone: String,
        @SerializedName("otp")
    val otp: String,
        @SerializedName("user_id")
    val userId: String,
        @SerializedName("uid")
    val uid: String,
        @SerializedName("os")
    val os: String = "android",
        @SerializedName("name")
    val deviceName: String,
        @SerializedName("model")
    val deviceModel: String
)
