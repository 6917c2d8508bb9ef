/*
 * Holds a lunch card's integer balance, identifier and expiry date as Gson reads them, as a
 * subtype of OtherUserDataAttributes, with the expiry kept as text until parsed.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar

@Keep
data class LunchCardInfo(
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("expire_on")
    val expireOn: String,
    @SerializedName("identifier")
    val identifier: String
) : OtherUserDataAttributes() {
    /**
     * Uses the same yyyy-MM-dd parsing as the loan due date; malformed expiry text throws
     * ParseException.
     */
    fun expireOnDate(): Date =
        SimpleDateFormat("yyyy-MM-dd").apply { calendar = GregorianCalendar() }
            .parse(expireOn)!!
}
