package app.vendor.home.data

/**
 * Thin pass-through; callers always pass a locale, so the API default never applies.
 */
public class TransactionHistoryRepository(
    private val remote: TransactionApi
) {
    suspend fun getMonthlyTransactions(
        month: Int,
        year: Int,
        locale: String
    ) = remote.getMonthlyTransactions(month, year, locale)

    suspend fun getTransactionStat(
        locale: String
    ) = remote.getTransactionStats(locale)

}
