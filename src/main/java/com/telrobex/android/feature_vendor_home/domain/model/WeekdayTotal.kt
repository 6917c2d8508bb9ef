/*
 * Gson model of one date range: start and end date strings, an integer total and a nested Daily
 * object, read from snake_case keys.
 */
package com.telrobex.android.feature_vendor_home.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class WeekdayTotal(
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("total")
    val total: Int,
    @SerializedName("daily")
    val daily: Daily
)
