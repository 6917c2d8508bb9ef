/*
 * Returns the lunch card through the repository, then posts an empty success result and raises the
 * boolean event; a throwing call sets neither.
 */
package app.vendor.home.ui.transactiongroup.listeners

import app.data.state.Resource
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.WeeklyTransactionViewModel

suspend fun WeeklyTransactionViewModel.weeklyReturnLunchCard() {
    userRepository.returnLunchCard()
    mutableResult.value = Resource.Success(null)
    mutableBooleanEvent.value = true
}
