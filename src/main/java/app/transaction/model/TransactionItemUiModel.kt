/*
 * Immutable UI data for one transaction row, with its date, integer amount and locale string.
 */
package app.transaction.model

import java.util.Date

data class TransactionItemUiModel(
    val id: String,
    val isPurchase: Boolean,
    val shopName: String,
    val transactionDate: Date,
    val amount: Int,
    val displayType: String,
    val locale: String,
)
