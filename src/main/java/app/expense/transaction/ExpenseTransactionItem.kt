/*
 * Holds one expense transaction row; type defaults to 0, and every other field may be null.
 */
package app.expense.transaction

data class ExpenseTransactionItem(
    val type: Int = 0,
    val transactionDateTime: String?,
    val amount: String?,
    val transactionTypeName: String?,
    val transactionTypeId: Int?,
    val note: String?,
    val referenceId: String?,
    val payee: String?,
    val icon: String?
)
