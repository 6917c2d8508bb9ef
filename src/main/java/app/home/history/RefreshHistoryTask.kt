/*
 * Wraps one call of TransactionHistoryLoadAction on the given view model as a no-argument suspend
 * block.
 */
package app.home.history

import com.telrobex.android.feature_home.ui.transactionhistory.EmployeeTransactionHistoryViewModel
import kotlin.coroutines.Continuation

/**
 * What a confirmed return-card answer starts: the card is returned, then the history screen is
 * told to move on (TransactionHistoryLoadAction).
 */
class RefreshHistoryTask(
    private val viewModel: EmployeeTransactionHistoryViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?
) : suspend () -> Unit {
    /**
     * A new action object is built on each invocation; the constructor's continuation is ignored.
     */
    override suspend fun invoke() = TransactionHistoryLoadAction(viewModel)()
}
