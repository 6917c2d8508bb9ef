/*
 * Holds one transaction's attributes, read by Gson from snake_case JSON keys. Only shopName may be
 * null, and the timestamp is also given as a Date.
 */
package com.telrobex.android.feature_home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

@Keep
data class TransactionDataAttributes(
    @SerializedName("type")
    val type: String,
    @SerializedName("shopname")
    val shopName: String?,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("performed_at")
    val performedAt: Long,
    @SerializedName("payer_device_uid")
    val payerDeviceUId: String,
    @SerializedName("payee_device_uid")
    val payeeDeviceUId: String
) {
    /**
     * Treats performedAt as epoch seconds and scales it to milliseconds, so 90 becomes 90000 ms
     * after the epoch; each access builds a new Date.
     */
    val performedAtDate: Date get() {
        val cal = Calendar.getInstance()
        cal.timeInMillis = performedAt * 1000
        return cal.time
    }
}
