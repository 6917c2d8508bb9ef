/*
 * Gson request body that wraps DeviceRequestData under one top-level data key.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendDeviceRequest(
    @SerializedName("data")
    val data: DeviceRequestData,
)
