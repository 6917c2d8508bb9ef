/*
 * Describes one device: an integer id plus a nullable uid, endpoint, name, OS, model and
 * timestamps.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson turns last_active_at and created_at into java.util.Date using the date format set on its
 * Gson instance.
 */
@Keep
data class DeviceAttributes(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("uid")
    val uid: String?,
    @field:SerializedName("endpoint_id")
    val endpointId: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("os")
    val os: String?,
    @field:SerializedName("model")
    val model: String?,
    @field:SerializedName("last_active_at")
    val lastActiveAt: Date?,
    @field:SerializedName("created_at")
    val createdAt: Date?
)
