/*
 * Wraps DeleteDeviceRequestData under a top-level "data" key, so the JSON nests as
 * data.attributes.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteDeviceRequest(
    @field:SerializedName("data")
    val data: DeleteDeviceRequestData
)
