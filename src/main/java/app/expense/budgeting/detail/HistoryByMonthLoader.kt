package app.expense.budgeting.detail

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import feature.expense.paging.ExpenseTransactionPagingSource
import app.ui.state.formatDate
import app.data.state.Resource
import com.telrobex.android.feature_expense_management.ui.budgetingDetail.BudgetingDetailViewModel

internal class HistoryByMonthLoader(private val viewModel: BudgetingDetailViewModel, private val month : String?) : suspend () -> Unit {
    override suspend fun invoke() = load()

    fun load() {
        val useCase = viewModel.expenseHistoryUseCase
        val scope = viewModel.viewModelScope
        // The month comes as "M/yyyy", as the landing and analysis screens pass it; a null or
        // unreadable month gives an empty string.
        val date = month?.let {
            it.formatDate(
                "M/yyyy",
                "M/yyyy",
                false
            )
        } ?: ""
        val repository = useCase.repository
        // Each refresh gets a new source: Paging 3 does not reuse one after it is invalidated.
        viewModel.expenses = Pager(PagingConfig(pageSize = 30, initialLoadSize = 30)) {
            ExpenseTransactionPagingSource(repository.api, date, repository.userCache)
        }
            .flow.cachedIn(scope)

        // Clears any earlier error once the new paging flow is in place.
        viewModel.errorMessage.value = null
        // The flow is in place: the loading overlay, shown while the result is Loading, goes away.
        viewModel.mutableResult.value = Resource.Success(null)
    }
}
