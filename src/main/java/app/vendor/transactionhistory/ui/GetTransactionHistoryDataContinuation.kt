/*
 * Fetches transactions between fromDate and toDate for the shop name and currency, then stores the
 * result and its daily and weekly groups in the view model. Any exception is reported through
 * errorState.
 */
package app.vendor.transactionhistory.ui

import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryViewModel

suspend fun TransactionHistoryViewModel.getTransactionHistoryData(
    fromDate: Int,
    toDate: Int
) {
    refreshState.value = true
    try {
        val monthlyTransactionsUiModel = getMonthlyTransactionHistoryUseCase(
            userRepository.getShopName(),
            fromDate,
            toDate,
            currencyCode
        )
        filterUpdates.value = monthlyTransactionsUiModel
        allGroups = monthlyTransactionsUiModel.dailyTransactions
        filteredGroups = monthlyTransactionsUiModel.weeklyTransactions
        selectTab(getTabIndex())
    } catch (exception: Exception) {
        errorState.value = exception
    } finally {
        // This runs on success and on failure, so the refresh indicator is always turned off.
        refreshState.value = false
    }
}
