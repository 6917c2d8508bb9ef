/*
 * Turns one day of the monthly transaction response into a daily history group, using the weekday
 * as title, the date as subtitle and the formatted total. Only the first two transactions are
 * carried over: a missing first one becomes a default item, and a missing second one stays null.
 */
package app.vendor.home.transaction.mapper

import app.core.util.formatNumber
import com.telrobex.android.feature_vendor_home.domain.model.MonthlyTransactionResponse
import com.telrobex.android.feature_vendor_home.ui.transaction_content.model.TransactionHistoryGroupUiModel
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.model.TransactionItemUiModel

fun toHistoryGroupUiModel(
    shopName: String,
    day: MonthlyTransactionResponse.Day,
): TransactionHistoryGroupUiModel {

    return TransactionHistoryGroupUiModel(
        title = day.weekday,
        subTitle = day.date,
        isDaily = true,
        total = day.total.formatNumber(),
        shopName = shopName,
        transaction1 = day.collection.getOrNull(0)?.transaction()
            ?: TransactionItemUiModel(),
        transaction2 = day.collection.getOrNull(1)?.transaction(),
    )
}

/**
 * The amount is passed on twice, as text and as the raw value.
 */
private fun MonthlyTransactionResponse.Transaction.transaction(): TransactionItemUiModel {
    return TransactionItemUiModel(
        transactionDate = time,
        transactionId = lunchCardIdentifier,
        amount = amount.toString(),
        amountInt = amount,
    )
}
