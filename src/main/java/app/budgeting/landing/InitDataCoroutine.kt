/*
 * Loads expense types and expense history concurrently in the view model's scope. It posts the
 * type list first, then maps the history into transaction items and posts those.
 */
package app.budgeting.landing

import androidx.lifecycle.viewModelScope
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel
import kotlinx.coroutines.async

suspend fun BugetingLandingViewModel.initData() {
    val expenseTypeDeferred = viewModelScope.async {
        getExpenseTypeList()
    }

    val historyDeferred = viewModelScope.async {
        getHistoryExpenseList()
    }

    expenseTypeListState.postValue(expenseTypeDeferred.await())

    transactionList.postValue(mapToTransactionItems(historyDeferred.await()))
}
