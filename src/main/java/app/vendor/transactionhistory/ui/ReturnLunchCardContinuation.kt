/*
 * Returns the lunch card through the repository, then reports a success with no data and sets the
 * empty state. If the call throws, neither state is set.
 */
package app.vendor.transactionhistory.ui

import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryViewModel
import app.data.state.Resource

suspend fun TransactionHistoryViewModel.returnLunchCard() {
    userRepository.returnLunchCard()
    mutableResult.value = Resource.Success(null)
    emptyState.value = true
}
