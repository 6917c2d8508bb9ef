/*
 * Pages transaction items into rows of TransactionViewHolder. Diffing matches items by id, and
 * each bound item is a copy whose locale is the saved language read from the holder's context.
 */
package app.home.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.util.getSavedLanguage
import app.home.binding.ItemTransactionBinding
import app.transaction.model.TransactionItemUiModel

class TransactionAdapter () : PagingDataAdapter<TransactionItemUiModel,RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<TransactionItemUiModel>() {
    override fun areItemsTheSame(oldItem: TransactionItemUiModel, newItem: TransactionItemUiModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TransactionItemUiModel, newItem: TransactionItemUiModel): Boolean {
        // Contents are compared by id as well, so an item whose other fields change under the same
        // id counts as unchanged and is not rebound.
        return oldItem.id == newItem.id
    }
}) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Placeholders are left unbound.
        if (item != null) {
            (holder as TransactionViewHolder).binding.bind(item.copy(locale = holder.context.getSavedLanguage()))
        }
    }

    // Every view type yields a TransactionViewHolder, which the cast in onBindViewHolder relies
    // on.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemTransactionBinding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(binding)
    }
}
