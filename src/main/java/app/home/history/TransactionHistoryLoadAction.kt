/*
 * Returns the lunch card through the repository, then sets returnResult to Success(null) and posts
 * TransactionClickAction. If returnLunchCard throws, neither later step runs.
 */
package app.home.history

import app.data.state.Resource
import com.telrobex.android.feature_home.ui.transactionhistory.EmployeeTransactionHistoryViewModel

class TransactionHistoryLoadAction(
    private val viewModel: EmployeeTransactionHistoryViewModel,
) {
    suspend operator fun invoke() {
                viewModel.userRepository.returnLunchCard()
                viewModel.returnResult.value = Resource.Success(null)
                viewModel.navigationEvents.postValue(TransactionHistoryState.TransactionClickAction)
    }

}
