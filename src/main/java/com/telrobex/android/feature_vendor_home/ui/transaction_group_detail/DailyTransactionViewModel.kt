/*
 * Holds the state the daily transaction screen binds to: header data, a paged transaction flow and
 * a loading event. The fragment must set locale and replace transactionListResult before
 * collecting. It calls getTransactionListUseCase as a function, and it reads mutableLoading only
 * through loading.
 */
package com.telrobex.android.feature_vendor_home.ui.transaction_group_detail

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import app.auth.data.UserRepository
import app.data.state.SingleLiveEvent
import app.base.viewmodel.BaseViewModel
import com.telrobex.android.feature_vendor_home.domain.usecase.ShopDetailsUseCase
import app.vendor.home.transaction.model.TotalBalanceUiModel
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.model.TransactionItemUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DailyTransactionViewModel @ViewModelInject constructor(
    val getTransactionListUseCase: ShopDetailsUseCase,
    val userRepository: UserRepository
) : BaseViewModel<Unit, Unit>() {
    /**
     * Reading it before the fragment assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var locale: String
    @JvmField val headerState = MutableLiveData<TotalBalanceUiModel>()
    /**
     * Starts as a flow that emits nothing until the fragment replaces it.
     */
    var transactionListResult: Flow<PagingData<TransactionItemUiModel>> = flow { }
    val mutableLoading = SingleLiveEvent<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading
}
