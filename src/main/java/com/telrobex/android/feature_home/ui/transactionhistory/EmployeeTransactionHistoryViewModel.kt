/*
 * Holds the state for the employee transaction history screen. On creation it loads the user
 * profile to publish lunch-card info and a success result. It builds a paging flow of the last 30
 * days of transactions, cached in viewModelScope. Its last three properties expose the same flow
 * and LiveData under other names.
 */
package com.telrobex.android.feature_home.ui.transactionhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.auth.data.UserRepository
import app.core.util.formatIsoDateTime
import app.data.state.Resource
import app.base.viewmodel.BaseViewModel
import app.home.data.TransactionApiProvider
import com.telrobex.android.feature_home.data.datasource.EmployeeTransactionPagingSource
import com.telrobex.android.feature_home.di.TransactionRepositoryHolder
import app.home.history.TransactionHistoryState
import app.transaction.model.TransactionItemUiModel
import com.telrobex.android.library_auth.domain.model.LunchCardInfo
import kotlinx.coroutines.flow.Flow
import java.util.Calendar

class EmployeeTransactionHistoryViewModel(
    val userRepository: UserRepository,
    getEmployeeTransactionListUseCase: TransactionRepositoryHolder
) : BaseViewModel<Unit, TransactionHistoryState>() {

    /**
     * Only this class writes; observers get the read-only LiveData view.
     */
    private val mutableLunchCardInfo = MutableLiveData<LunchCardInfo>()
    val lunchCardInfo: LiveData<LunchCardInfo> = mutableLunchCardInfo

    /**
     * Both bounds are fixed at construction: created on the 31st, the range is the 1st to the
     * 31st. Each bound calls Calendar.getInstance() separately, so their times can differ by a few
     * milliseconds.
     */
    val endDate = Calendar.getInstance().time.formatIsoDateTime()
    val startDate = Calendar.getInstance().run {
        add(Calendar.DATE, -30)
        time
    }.formatIsoDateTime()

    /**
     * The first load asks for 20 items, and later pages bring 10 each. A further page loads once
     * scrolling is within 30 items of the loaded end. cachedIn keeps loaded pages across fragment
     * re-collection, for as long as viewModelScope lives.
     */
    val transactions: Flow<PagingData<TransactionItemUiModel>> =
        Pager(
            PagingConfig(
                pageSize = 10,
                prefetchDistance = 30,
                initialLoadSize = 20
            ),
            pagingSourceFactory = TransactionApiProvider {
                // Pager calls this factory for each new paging generation, so every refresh gets a
                // fresh source with the same fixed date range.
                EmployeeTransactionPagingSource(
                    getEmployeeTransactionListUseCase.repository.remote,
                    "10",
                    startDate,
                    endDate,
                    getEmployeeTransactionListUseCase.repository.context
                )
            },
        ).flow.cachedIn(viewModelScope)

    init {
        launchRequest {
            val userProfile = userRepository.getUserProfile()
            // Lunch-card info is posted before the Success result, so an observer of the result
            // can already read it.
            mutableLunchCardInfo.value = userProfile.lunchCardInfo
            mutableResult.value = Resource.Success(null)
        }
    }

    // The names the history helpers use: the paged list, the return call's result and the
    // screen's navigation events (the messages the fragment observes), and the request runner.
    val transactionHistory: Flow<PagingData<TransactionItemUiModel>>
        get() = transactions
    val returnResult: MutableLiveData<Resource<Unit>>
        get() = mutableResult
    val navigationEvents: MutableLiveData<TransactionHistoryState>
        get() = mutableMessages

}
