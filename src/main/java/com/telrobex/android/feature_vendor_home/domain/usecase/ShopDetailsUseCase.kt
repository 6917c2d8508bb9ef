/*
 * Builds a paged flow of transaction rows for one date and locale. PAGE_SIZE serves both as the
 * pager's page size and, as a string, as an argument to the repository's paging source provider.
 */
package com.telrobex.android.feature_vendor_home.domain.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.vendor.home.data.MappedTransactionFlow
import app.vendor.home.data.TransactionHistoryRepository
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.model.TransactionItemUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * One day's transactions of the shop, page by page, as list rows.
 */
class ShopDetailsUseCase(private val repository: TransactionHistoryRepository) {

    operator fun invoke(scope: CoroutineScope, date: String, locale: String): Flow<PagingData<TransactionItemUiModel>> {
        val pager = Pager(
            PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = repository.pagingSourceProvider(PAGE_SIZE.toString(), date, locale)
        )
        // cachedIn keeps loaded pages alive in the given scope, so later collectors reuse them
        // instead of reloading.
        return MappedTransactionFlow(pager.flow).cachedIn(scope)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
