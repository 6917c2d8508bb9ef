/*
 * Holds the "device_id" value from a response as a nullable, mutable Int.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetDeviceIdByUidResponse(
    @SerializedName("device_id")
    var deviceId: Int?,
)
