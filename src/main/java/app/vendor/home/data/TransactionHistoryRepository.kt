/*
 * Wraps TransactionApi: monthly and stats requests pass straight through with the caller's locale,
 * while the daily list is handed out as a factory of paging sources instead of a direct call.
 */
package app.vendor.home.data

public class TransactionHistoryRepository(
    private val remote: TransactionApi
) {
    suspend fun getMonthlyTransactions(
        month: Int,
        year: Int,
        locale: String
    ) = remote.getMonthlyTransactions(month, year, locale)

    /**
     * Builds the paging sources of one day's transactions.
     */
    fun pagingSourceProvider(pageSize: String, date: String, locale: String) =
        PagingSourceProvider(remote, pageSize, date, locale)

    suspend fun getTransactionStat(
        locale: String
    ) = remote.getTransactionStats(locale)

}
