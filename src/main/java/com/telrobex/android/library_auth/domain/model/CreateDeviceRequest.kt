/*
 * Wraps DeviceRequestData under a single top-level "data" JSON key.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateDeviceRequest(
    @field:SerializedName("data")
    val data: DeviceRequestData
)
