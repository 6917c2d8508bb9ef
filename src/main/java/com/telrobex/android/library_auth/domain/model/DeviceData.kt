/*
 * Gson-mapped device record with helpers that format its attribute dates, fall back to a string
 * resource for a missing name, and report whether the device was active recently.
 */
package com.telrobex.android.library_auth.domain.model

import android.content.Context

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.telrobex.android.R

import app.core.util.formatShortDate

import java.util.Date

@Keep
data class DeviceData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("type")
    val type: String = "device",
    @SerializedName("attributes")
    val attributes: DeviceAttributes
) {
    fun getDisplayActivatedDate() = attributes.createdAt?.formatShortDate() ?: ""

    fun getDisplayLastUsedDate() = attributes.lastActiveAt?.formatShortDate() ?: ""

    fun getDisplayName(context: Context): String {
        return attributes.name ?: context.resources.getString(R.string.unknown)
    }

    fun isOnline(): Boolean {
        // 24 * 60 * 60 * 1000L is 86,400,000 ms, one day; activity 25 hours ago gives false, as
        // does a null lastActiveAt.
        return attributes.lastActiveAt?.let {
            val diff = (Date().time - it.time)

            diff <= (24 * 60 * 60 * 1000L)
        } ?: false
    }
}
