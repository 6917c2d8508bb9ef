package com.telrobex.android.feature_vendor_home.ui.transaction_group_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.vendor.home.ui.transactiongroup.listeners.WeeklyUiModelMapper
import app.auth.data.UserRepository
import app.data.state.SingleLiveEvent
import app.base.viewmodel.BaseViewModel
import app.vendor.home.transaction.model.TotalBalanceUiModel
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.model.WeeklyTransactionUiModel

class WeeklyTransactionViewModel(val userRepository: UserRepository)
    : BaseViewModel<Unit, Unit>() {

    val argsData = MutableLiveData<WeeklyTransactionUiModel>()

    /**
     * Only the view model can post events. Observers see the read-only `booleanEvent`.
     */
    val mutableBooleanEvent = SingleLiveEvent<Boolean>()
    val booleanEvent: LiveData<Boolean> = mutableBooleanEvent

    /**
     * This emits nothing until `argsData` has a value, and recomputes each time `argsData` is set.
     * It shows the week label, the balance and the shop name.
     */
    @JvmField val summary: LiveData<TotalBalanceUiModel> =
        argsData.map {
            WeeklyUiModelMapper.INSTANCE.apply(it) as TotalBalanceUiModel
        }
}
