/*
 * Closed set of singleton states for the expense screen's data load, including offline and expired
 * cases.
 */
package app.budgeting.landing

sealed class ExpenseUiState {
    object Loading : ExpenseUiState()
    object Success : ExpenseUiState()
    object Failure : ExpenseUiState()
    object Empty : ExpenseUiState()
    object Offline : ExpenseUiState()
    object Expired : ExpenseUiState()
    object Refreshing : ExpenseUiState()
}
