package app.home.history

import com.telrobex.android.feature_home.ui.transactionhistory.EmployeeTransactionHistoryFragment
import kotlinx.coroutines.flow.collectLatest

class RequestTransactionHistory(private val fragment: EmployeeTransactionHistoryFragment) {
    /**
     * Suspends while collecting and returns only when the flow completes or the calling coroutine
     * is cancelled.
     */
    suspend operator fun invoke() {
        // Each new paging snapshot replaces the one still being submitted.
        fragment.viewModel.transactionHistory.collectLatest { pagingData ->
            fragment.transactionAdapter.submitData(pagingData)
        }
    }
}
