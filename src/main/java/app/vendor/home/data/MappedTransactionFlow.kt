/*
 * Turns a flow of paged transaction records into a flow of paged list items. Each collect
 * subscribes to the upstream through a private collector, which maps every item of each emitted
 * page with TransactionItemMapper and passes the new page on. No state is kept between
 * collections.
 */
package app.vendor.home.data

import androidx.paging.PagingData
import androidx.paging.map
import com.telrobex.android.feature_vendor_home.domain.model.TransactionData
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.model.TransactionItemUiModel
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedTransactionFlow(
    private val upstream: Flow<PagingData<TransactionData>>
) : Flow<PagingData<TransactionItemUiModel>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<PagingData<TransactionItemUiModel>>) {
        upstream.collect(MapCollector<TransactionData, TransactionItemUiModel>(collector) {
            TransactionItemMapper.map(it)
        })
    }

    private class MapCollector<T : Any, R : Any> (
        private val downstream : FlowCollector<PagingData<R>>,
        private val transform : (T) -> R
    ) : FlowCollector<PagingData<T>> {
        override suspend fun emit(value: PagingData<T>) {
            // Each upstream page emission yields exactly one mapped emission, in the same order.
            downstream.emit(value.map { transform(it) })
        }
    }
}
