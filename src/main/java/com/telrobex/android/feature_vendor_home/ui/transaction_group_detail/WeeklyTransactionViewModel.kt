package com.telrobex.android.feature_vendor_home.ui.transaction_group_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.auth.data.UserRepository
import app.data.state.SingleLiveEvent
import app.base.viewmodel.BaseViewModel
import app.vendor.home.transaction.model.TotalBalanceUiModel
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.model.WeeklyTransactionUiModel

class WeeklyTransactionViewModel(private val userRepository: UserRepository)
    : BaseViewModel<Unit, Unit>() {

    val argsData = MutableLiveData<WeeklyTransactionUiModel>()

    /**
     * Only the view model can post events. Observers see the read-only `booleanEvent`.
     */
    private val mutableBooleanEvent = SingleLiveEvent<Boolean>()
    val booleanEvent: LiveData<Boolean> = mutableBooleanEvent

    /**
     * This emits nothing until `argsData` has a value, and recomputes each time `argsData` is set.
     * It uses only the balance and the shop name.
     */
    val summary: LiveData<TotalBalanceUiModel> =
        Transformations.map(argsData) {
            TotalBalanceUiModel(
                it.totalBalance,
                it.shopName
            )
        }
}
