package app.expense.budgeting.detail

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import feature.expense.paging.ExpenseTransactionPagingSource
import app.ui.state.formatDate
import com.telrobex.android.feature_expense_management.ui.budgetingDetail.BudgetingDetailViewModel

internal class HistoryByMonthLoader(private val viewModel: BudgetingDetailViewModel, private val month : String?) {
    fun load() {
        val useCase = viewModel.expenseHistoryUseCase
        val scope = viewModel.viewModelScope
        // Reformats the month from "MMM yyyy" to "M/yyyy" in the user's language. A null month
        // gives an empty string.
        val date = month?.let {
            formatDate(
                it,
                "MMM yyyy",
                "M/yyyy",
                viewModel.userCache.getLanguage()
            )
        } ?: ""
        val repository = useCase.repository
        val pagingSource = ExpenseTransactionPagingSource(repository.api, date, repository.userCache)
        // The pager is handed the same source instance on every refresh.
        viewModel.expenses = Pager(PagingConfig(pageSize = 30, initialLoadSize = 30)) { pagingSource }
            .flow.cachedIn(scope)

        // Clears any earlier error once the new paging flow is in place.
        viewModel.errorMessage.setSingleEvent(null)
    }
}
