/*
 * Holds the vendor home state as LiveData. One stat response feeds four derived streams, each
 * produced by its own mapper from the same value. Loading and error are exposed as read-only views
 * of mutable holders. Creating the view model launches a shop-name task in its own scope.
 */
package com.telrobex.android.feature_vendor_home.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graph.model.WeeklyGraphUiModel
import com.telrobex.android.feature_vendor_home.domain.usecase.GetShopNameUseCase
import com.telrobex.android.feature_vendor_home.domain.usecase.GetTransactionStatUseCase
import app.vendor.home.fragment.MonthlyTotalMapper
import app.vendor.home.fragment.ShopNameLambda
import app.vendor.home.fragment.TodayTotalMapper
import app.vendor.home.fragment.WeekdayTotalMapper
import app.vendor.home.fragment.WeeklyGraphMapper
import vendor.home.transaction.HomeTransactionInfo
import com.telrobex.android.feature_vendor_home.domain.model.TransactionStatResponse
import kotlinx.coroutines.launch

class VendorHomeViewModel(
    val getTransactionStatUseCase: GetTransactionStatUseCase,
    val getShopNameUseCase: GetShopNameUseCase
) : ViewModel() {
    /**
     * This is the only source for sales, orders, refunds and dailyTotals. Nothing is derived until
     * a value is set here, and each new value recomputes whichever of the four are observed.
     */
    val statLiveData = MutableLiveData<TransactionStatResponse>()
    val localeName = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()
    @JvmField val loading: LiveData<Boolean> = loadingState

    val errorState = MutableLiveData<Exception>()
    val error: LiveData<Exception> = errorState

    /**
     * map applies the mapper on the main thread each time statLiveData changes while the result is
     * observed. The cast throws if the mapper returns another type.
     */
    @JvmField val sales: LiveData<HomeTransactionInfo> = statLiveData.map { TodayTotalMapper.INSTANCE.apply(it) as HomeTransactionInfo }
    @JvmField val orders: LiveData<HomeTransactionInfo> = statLiveData.map { MonthlyTotalMapper.INSTANCE.apply(it) as HomeTransactionInfo }
    @JvmField val refunds: LiveData<HomeTransactionInfo> = statLiveData.map { WeekdayTotalMapper.INSTANCE.apply(it) as HomeTransactionInfo }
    val dailyTotals: LiveData<WeeklyGraphUiModel> = statLiveData.map { WeeklyGraphMapper.INSTANCE.apply(it) as WeeklyGraphUiModel }

    init {
        // The view model passes itself, so this work is cancelled when the view model is cleared.
        viewModelScope.launch { ShopNameLambda(this@VendorHomeViewModel)() }
    }
}
