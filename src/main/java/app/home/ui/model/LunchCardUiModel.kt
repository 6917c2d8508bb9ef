/*
 * Display data for a lunch card, with helpers that format its balance, shop label and expiry date.
 */
package app.home.ui.model

import app.core.util.formatDateTime
import com.telrobex.android.library_base.extension.Language
import java.util.Date

data class LunchCardUiModel(
    val cardIdentifier: String,
    val balance: Int,
    val isEmployee: Boolean,
    val expireDate: Date? = null,
    val shopName: String? = null,
    val locale: String = Language.TH.value,
    val isLoanCard: Boolean = false,
    val canReturn: Boolean = false,
) {

    /**
     * Formats the balance with digit grouping and no decimals (1,213,222)
     */
    fun formatBalance(): String {
        return String.format("%,d", balance)
    }

    /**
     * Employees show the card identifier and others the shop name, after a " - " prefix, so "AB12"
     * gives " - AB12". An employee with an empty identifier gets an empty string.
     */
    val shopLabel: String get() {
        return if (isEmployee) {
            if (cardIdentifier.isNotEmpty()) cardIdentifier
            else return ""
        } else {
            shopName
        }.let {
            " - $it"
        }
    }

    /**
     * The Thai locale shows Buddhist-era years; a missing expiry date gives an empty string.
     */
    fun formatExpireDate(): String {
        return expireDate?.formatDateTime(
            format = "d MMM yyyy",
            isBuddhistYear = locale == Language.TH.value,
        ) ?: ""
    }
}
