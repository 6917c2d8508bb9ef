/*
 * Gson mapping of a JSON object whose "data" array holds DeviceData records.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Devices(
    @SerializedName("data")
    val data: List<DeviceData>
)
