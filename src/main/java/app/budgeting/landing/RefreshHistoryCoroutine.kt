/*
 * Reloads the history for the selected month, using an empty string when none is set. It then
 * posts the language-formatted total, the mapped transactions and a null UI state, and any missing
 * response field is posted as null.
 */
package app.budgeting.landing

import app.core.util.formatNumberByLanguage
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel

suspend fun BugetingLandingViewModel.refreshExpenseHistoryByMonth() {
    val language = languageProvider.getLanguage()
    val response = expenseHistoryUseCase.getExpenseHistoryByMonth(
        language,
        selectedMonth.value ?: ""
    )
    totalAmount.postValue(response?.meta?.totalExpense?.let { it.formatNumberByLanguage(languageProvider.getLanguage()) })
    transactionList.postValue(response?.expenseHistoryList?.let { mapToTransactionItems(it) })
    _uiState.postValue(null)
}
