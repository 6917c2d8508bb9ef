/*
 * Holds a start and end date and formats the start date's month name and year for display in a
 * given locale. It is parcelled by writing both dates as Serializable values, start first, and
 * createFromParcel reads them back in that same order.
 */
package com.telrobex.android.feature_vendor_home.ui.month_selector.model

import android.os.Parcel
import android.os.Parcelable
import app.core.util.formatDateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class MonthInfoUiModel(
    val startDate: Date,
    val endDate: Date
) : Parcelable {

    fun formatMonthName(locale: String): String {
        return SimpleDateFormat("MMMM", Locale(locale)).format(startDate)
    }

    fun formatYear(locale: String): String {
        // The second argument is true only when the locale string is "th" in any letter case, so
        // "TH" and "th" format the year the same way.
        return startDate.formatDateTime("yyyy", locale.toLowerCase() == "th")
    }

    fun formatMonthYear(locale: String): String {
        return "${formatMonthName(locale)} ${formatYear(locale)}"
    }

    companion object CREATOR : Parcelable.Creator<MonthInfoUiModel> {
        override fun createFromParcel(parcel: Parcel): MonthInfoUiModel {
            // The reads must mirror writeToParcel: the first value is startDate and the second is
            // endDate, and changing either side's order alone would swap the range.
            return MonthInfoUiModel(
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<MonthInfoUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, pos: Int) {
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
