/*
 * Submits each paging snapshot to the adapter; collectLatest cancels an unfinished submitData as
 * soon as a newer snapshot arrives.
 */
package app.vendor.home.ui.transactiongroup.listeners

import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.DailyTransactionFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun DailyTransactionFragment.requestTransactionHistory() {
    viewModel.transactionListResult.collectLatest {
        adapterDelegate.value.submitData(it)
    }
}
