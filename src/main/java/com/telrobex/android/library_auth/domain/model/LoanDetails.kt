/*
 * Holds one loan's id, due balance, overall balance and due date as Gson maps them from JSON,
 * keeping the date as text and parsing it only when dueDate is called.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar

@Keep
data class LoanDetails(
    @SerializedName("loan_id")
    val loanId: String,
    @SerializedName("due_balance")
    val dueBalance: Double,
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("due_date")
    val dueDateString: String,
) {
    /**
     * Parses the text as yyyy-MM-dd on a Gregorian calendar in the default time zone; text that
     * does not match throws ParseException rather than returning null.
     */
    fun dueDate(): Date =
        SimpleDateFormat("yyyy-MM-dd").apply { calendar = GregorianCalendar() }
            .parse(dueDateString)!!
}
