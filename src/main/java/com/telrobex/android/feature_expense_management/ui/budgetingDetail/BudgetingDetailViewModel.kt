/*
 * Holds the state the budgeting detail screen shares with its history loader. This is the selected
 * month, which the fragment sets before launching the request, and the paging flow of
 * transactions, which the fragment reads and collects.
 */
package com.telrobex.android.feature_expense_management.ui.budgetingDetail

import androidx.lifecycle.MutableLiveData
import app.data.state.SingleLiveEvent
import androidx.paging.PagingData
import app.auth.data.UserSessionStore
import app.base.viewmodel.BaseViewModel
import h.l.a.s.d.usecase.ExpenseHistoryUseCase
import app.expense.budgeting.detail.Event
import app.expense.transaction.ExpenseTransactionItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BudgetingDetailViewModel @Inject constructor(
    val userCache: UserSessionStore,
    val getExpenseHistoryByMonthUseCase: ExpenseHistoryUseCase
) : BaseViewModel<Unit, Event>() {

    val selectedMonth = MutableLiveData<String>()
    /**
     * Null until assigned. The fragment reads it a single time in onViewCreated, so a later
     * assignment is not picked up there.
     */
    var expenses: Flow<PagingData<ExpenseTransactionItem>>? = null

    // The history use case under the loader's name, the error it clears, and the back event the
    // binding posts.
    val expenseHistoryUseCase: ExpenseHistoryUseCase
        get() = getExpenseHistoryByMonthUseCase
    val errorMessage = SingleLiveEvent<String?>()
    @JvmField val event = MutableLiveData<Event>()
}
