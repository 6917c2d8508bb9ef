/*
 * Holds a row's binding and a position-based click callback; the row's click listener is installed
 * once, in init, when the holder is created.
 */
package app.vendor.home.ui.click

import androidx.recyclerview.widget.RecyclerView
import app.vendor.home.binding.TransactionHistoryGroupBinding

class TransactionHistoryGroupViewHolder(
    val binding: TransactionHistoryGroupBinding,
    val onClick: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener(ItemClickListener(this))
    }
}
