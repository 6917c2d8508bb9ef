/*
 * Returns the lunch card through the repository, then posts an empty success result and sets
 * loading to true; if the call throws, neither value changes.
 */
package app.vendor.home.ui.transactiongroup.listeners

import app.data.state.Resource
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.DailyTransactionViewModel

suspend fun DailyTransactionViewModel.dailyReturnLunchCard() {
    userRepository.returnLunchCard()
    mutableResult.value = Resource.Success(null)
    mutableLoading.value = true
}
