/*
 * Binds pages of transaction items to rows of a paged RecyclerView. The diff compares items by
 * full equality, and each row gets its item through its data binding.
 */
package app.vendor.home.ui.transactiongroup.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.vendor.home.binding.TransactionItemBaseBinding
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.model.TransactionItemUiModel

class TransactionHistoryAdapter :
    PagingDataAdapter<TransactionItemUiModel, TransactionItemViewHolder>(
        object : DiffUtil.ItemCallback<TransactionItemUiModel>() {
            /**
             * Identity and content both use equals, so a change in any field makes the row count
             * as removed and reinserted, not as updated in place.
             */
            override fun areItemsTheSame(
                oldItem: TransactionItemUiModel,
                newItem: TransactionItemUiModel,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: TransactionItemUiModel,
                newItem: TransactionItemUiModel,
            ): Boolean {
                return oldItem == newItem
            }
        },
    ) {
    override fun onBindViewHolder(holder: TransactionItemViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet; that row is left with
        // whatever item its binding last held.
        getItem(position)?.let {
            holder.binding.item = it
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = TransactionItemBaseBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
    ).let {
        TransactionItemViewHolder(it)
    }
}
