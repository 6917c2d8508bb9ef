/*
 * Request envelope around DeviceRequestAttributes; type defaults to "device", and the id is a
 * nullable Int, unlike DeviceData's String id.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DeviceRequestData(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("type")
    val type: String = "device",
    @SerializedName("attributes")
    val attributes: DeviceRequestAttributes
)
