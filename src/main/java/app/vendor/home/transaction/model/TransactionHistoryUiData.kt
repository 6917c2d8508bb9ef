/*
 * Bundles daily and weekly transaction group lists with an integer balance that is exposed as a
 * plain Java field.
 */
package app.vendor.home.transaction.model

import com.telrobex.android.feature_vendor_home.ui.transaction_content.model.TransactionHistoryGroupUiModel

data class TransactionHistoryUiData(
    val dailyTransactions: List<TransactionHistoryGroupUiModel>,
    val weeklyTransactions: List<TransactionHistoryGroupUiModel>,
    @JvmField val totalBalance: Int,
)
