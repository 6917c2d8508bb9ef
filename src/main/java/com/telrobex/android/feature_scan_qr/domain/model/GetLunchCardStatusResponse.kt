/*
 * Gson-mapped lunch card status, with expireOnDate turning the yyyy-MM-dd expiry string into a
 * Date.
 */
package com.telrobex.android.feature_scan_qr.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar

@Keep
data class GetLunchCardStatusResponse(
        @SerializedName("company_id")
        val companyId: Int,
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("point_balance")
        val pointBalance: Int,
        @SerializedName("expire_on")
        val expireOn: String,
        @SerializedName("active_status")
        val activeStatus: Boolean
) : LunchCardStatusDataAttributes() {

        @Throws(ParseException::class)
        fun expireOnDate(): Date {
                // Uses the default locale and time zone, so the result is midnight local time; the
                // format is lenient by default, so out-of-range parts roll over instead of
                // failing.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                simpleDateFormat.calendar = GregorianCalendar()
                return simpleDateFormat.parse(expireOn)!!
        }
}
