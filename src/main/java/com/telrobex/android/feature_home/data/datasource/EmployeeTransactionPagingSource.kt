/*
 * Loads pages of employee transactions from TransactionApi for a fixed page size and date window,
 * keyed by page-number strings. Each entry becomes a TransactionItemUiModel, with its type label
 * taken from string resources and the saved language attached. Pages only append, and a refresh
 * restarts at page one.
 */
package com.telrobex.android.feature_home.data.datasource

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.core.util.getSavedLanguage
import app.home.data.TransactionApi
import app.transaction.model.TransactionItemUiModel
import com.telrobex.android.R

class EmployeeTransactionPagingSource(
    private val api: TransactionApi,
    private val pageSize : String,
    private val startDate: String,
    private val endDate: String,
    private val context: Context
) : PagingSource<String, TransactionItemUiModel>() {

    // A refresh starts again from the first page of the window.
    override fun getRefreshKey(state: PagingState<String, TransactionItemUiModel>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, TransactionItemUiModel> {
        return try {
            // The first load has no key, so it asks for page "1".
            val currentPage = params.key ?: "1"

            val apiResponse = api.getTransactions(currentPage, pageSize, startDate, endDate)
            val mapped = mutableListOf<TransactionItemUiModel>()

            // The list returned by map is discarded; the loop serves only to fill mapped.
            apiResponse.data.map { dto ->
                val isPurchase: Boolean = dto.attributes.type == "purchase"
                // A missing shop name becomes an empty string.
                val shopName = dto.attributes?.shopName ?: ""

                val type = if (isPurchase) context.getString(R.string.label_transaction_type_purchase) else context.getString(
                    R.string.label_transaction_type_topup
                )

                mapped.add(
                    TransactionItemUiModel(
                        id = dto.id,
                        isPurchase = isPurchase,
                        shopName = shopName,
                        transactionDate = dto.attributes.performedAtDate,
                        amount = dto.attributes.amount,
                        displayType = type,
                        locale = context.getSavedLanguage(),
                    )
                )
            }

            // A null next page number ends appending.
            val nextPageKey = apiResponse.links.nextPageNumber

            LoadResult.Page(
                data = mapped,
                prevKey = null,
                nextKey = nextPageKey
            )
        } catch (e: Exception) {
            // Any exception from the request, the resources or the mapping becomes an error
            // result.
            LoadResult.Error(e)
        }
    }
}
