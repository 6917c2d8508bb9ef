/*
 * Gson model for the three totals under their snake_case keys. @Keep stops shrinking from renaming
 * the fields Gson fills by reflection.
 */
package com.telrobex.android.feature_vendor_home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Attributes(
    @SerializedName("today_total")
    val todayTotal: TodayTotal,
    @SerializedName("monthly_total")
    val monthlyTotal: MonthlyTotal,
    @SerializedName("weekday_total")
    val weekdayTotal: WeekdayTotal
)
