/*
 * Response giving back a username and an Int device id, both declared non-null.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ForgotCredentialsResponse(
    @SerializedName("username")
    val username: String,
    @SerializedName("device_id")
    val deviceId: Int
)
