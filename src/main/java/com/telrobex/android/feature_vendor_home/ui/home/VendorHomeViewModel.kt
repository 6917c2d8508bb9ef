package com.telrobex.android.feature_vendor_home.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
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

internal class VendorHomeViewModel(
    val getTransactionStatUseCase: GetTransactionStatUseCase,
    val getShopNameUseCase: GetShopNameUseCase
) : ViewModel() {
    val statLiveData = MutableLiveData<TransactionStatResponse>()
    val localeName = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Read-only view of loadingState, so only the view model can change it.
     */
    val loading: LiveData<Boolean> = loadingState

    val errorState = MutableLiveData<Exception>()
    val error: LiveData<Exception> = errorState

    /**
     * All four values map the same statLiveData, so one response updates sales, orders, refunds
     * and the graph together. Each mapping runs only while it has an active observer.
     */
    val sales: LiveData<HomeTransactionInfo> = Transformations.map(statLiveData, TodayTotalMapper)
    val orders: LiveData<HomeTransactionInfo> = Transformations.map(statLiveData, MonthlyTotalMapper)
    val refunds: LiveData<HomeTransactionInfo> = Transformations.map(statLiveData, WeekdayTotalMapper)
    val dailyTotals: LiveData<WeeklyGraphUiModel> = Transformations.map(statLiveData, WeeklyGraphMapper)

    init {
        // Runs once per view model instance and is cancelled when the view model is cleared.
        viewModelScope.launch(block = ShopNameLambda(this))
    }
}
