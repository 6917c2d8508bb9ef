/*
 * Keeps the screen's state as pairs of a mutable holder and a read-only LiveData view, and starts
 * a load whenever the month changes. updateMonth stores the month and launches
 * getTransactionHistoryData in viewModelScope, while filterState merges the month stream and
 * filterUpdates through two observer objects registered in init. selectTab swaps the shown groups
 * between allGroups and filteredGroups and records the choice in dailyTabState, which getTabIndex
 * reads back. currencyCode is lateinit, so reading it before the fragment sets it throws.
 */
package com.telrobex.android.feature_vendor_home.ui.transactionhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.vendor.transactionhistory.ui.getTransactionHistoryData
import app.data.state.SingleLiveEvent
import app.base.viewmodel.BaseViewModel
import app.auth.data.UserRepository
import com.telrobex.android.feature_vendor_home.domain.usecase.GetMonthlyTransactionHistoryUseCase
import app.vendor.transactionhistory.ui.MonthChangeObserver
import app.vendor.transactionhistory.ui.StatementStateObserver
import app.vendor.home.transaction.model.TotalBalanceUiModel
import app.vendor.home.transaction.model.TransactionHistoryUiData
import com.telrobex.android.feature_vendor_home.ui.month_selector.model.MonthInfoUiModel
import com.telrobex.android.feature_vendor_home.ui.transaction_content.model.TransactionHistoryGroupUiModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds month, groups and balance state for the fragment. dailyTabState doubles as the tab marker.
 */
class TransactionHistoryViewModel @Inject constructor(
    val getMonthlyTransactionHistoryUseCase: GetMonthlyTransactionHistoryUseCase,
    @JvmField val userRepository: UserRepository
) : BaseViewModel<Unit, Unit>() {
    /**
     * Written by updateMonth; a null value here is what makes the fragment build a default month.
     */
    @JvmField val monthInfoState = MutableLiveData<MonthInfoUiModel>()
    val monthInfoData: LiveData<MonthInfoUiModel> = monthInfoState
    val groupsState = MediatorLiveData<List<TransactionHistoryGroupUiModel>>()
    @JvmField val groupsData: LiveData<List<TransactionHistoryGroupUiModel>> = groupsState
    @JvmField val filterState = MediatorLiveData<TotalBalanceUiModel>()
    val filterData: LiveData<TotalBalanceUiModel> = filterState
    val filterUpdates = MutableLiveData<TransactionHistoryUiData>()
    /**
     * These are plain fields, not LiveData, so changing them does not update the list until
     * selectTab copies one of them into groupsState.
     */
    var allGroups: List<TransactionHistoryGroupUiModel> = emptyList()
    var filteredGroups: List<TransactionHistoryGroupUiModel> = emptyList()
    val errorState = MutableLiveData<Exception>()
    val errorData: LiveData<Exception> = errorState
    val dailyTabState = SingleLiveEvent<Boolean>()
    val dailyTabData: LiveData<Boolean> = dailyTabState
    val refreshState = SingleLiveEvent<Boolean>()
    val refreshData: LiveData<Boolean> = refreshState
    val emptyState = SingleLiveEvent<Boolean>()
    val emptyData: LiveData<Boolean> = emptyState
    lateinit var currencyCode: String

    init {
        // addSource follows a source only while filterState has an active observer; the fragment
        // observes filterData, so both sources are followed while the view is started.
        filterState.addSource(monthInfoData, MonthChangeObserver(this))
        filterState.addSource(filterUpdates, StatementStateObserver(this))
    }
    /**
     * For example, a marker of true or null gives 0, and false gives 1.
     */
    fun getTabIndex() = if (dailyTabState.value == false) TransactionHistoryFragment.DEFAULT_INDEX + 1 else TransactionHistoryFragment.DEFAULT_INDEX

    /**
     * Indices other than 0 and 1 match no branch and change nothing.
     */
    fun selectTab(index: Int) {
        when (index) {
            TransactionHistoryFragment.DEFAULT_INDEX -> {
                dailyTabState.value = true
                groupsState.value = allGroups
            }
            TransactionHistoryFragment.DEFAULT_INDEX + 1 -> {
                dailyTabState.value = false
                groupsState.value = filteredGroups
            }
        }
    }

    fun updateMonth(model: MonthInfoUiModel) {
        monthInfoState.value = model
        // The month comes from endDate and the year from startDate. Calendar.MONTH is zero-based,
        // so a date in March gives 2 + 1 = 3.
        val startCalender = Calendar.getInstance()
        startCalender.time = model.endDate
        val startMonth = startCalender.get(Calendar.MONTH) + 1
        val endCalender = Calendar.getInstance()
        endCalender.time = model.startDate
        val endYear = endCalender.get(Calendar.YEAR)
        // The load runs in viewModelScope and is cancelled when the view model is cleared;
        // updateMonth itself returns at once.
        viewModelScope.launch { getTransactionHistoryData(startMonth, endYear) }
    }
}
