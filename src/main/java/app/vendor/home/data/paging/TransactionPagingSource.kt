/*
 * Loads one day's transactions page by page for the Paging library. Pages are keyed by their page
 * number as a string, and each load fetches one page.
 */
package app.vendor.home.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.vendor.home.data.TransactionApi
import com.telrobex.android.feature_vendor_home.domain.model.TransactionData

class TransactionPagingSource(
    private val api: TransactionApi,
    private val pageSize: String,
    private val date: String,
    private val locale: String
) : PagingSource<String, TransactionData>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, TransactionData> {
        return try {
            // The first load has no key, so it requests page "1".
            val pageNumber = params.key ?: "1"
            val response = api.getTransactions(pageNumber, pageSize, date, locale)
            // There is no previous key because pages only move forward; a null next key tells
            // Paging the list has ended.
            LoadResult.Page(response.data, null, response.links.nextPageNumber)
        } catch (e: Exception) {
            // A thrown exception becomes an error result, so a failed load shows up as a load
            // state.
            LoadResult.Error(e)
        }
    }

    /**
     * Pages only move forward from "1", so a refresh starts again at the first page.
     */
    override fun getRefreshKey(state: PagingState<String, TransactionData>): String? = null
}
