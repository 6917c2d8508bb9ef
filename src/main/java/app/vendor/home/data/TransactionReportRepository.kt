/*
 * Forwards export requests for the given months and language unchanged.
 */
package app.vendor.home.data

public class TransactionReportRepository(
    private val remote: TransactionReportApi
) {

    suspend fun getExportTransaction(months: String, lang: String) =
        remote.exportTransactions(months, lang)
}
