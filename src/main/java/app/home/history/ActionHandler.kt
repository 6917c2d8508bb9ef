/*
 * Shows lunch card items in a RecyclerView. Each row is a RetryHandler that carries the return
 * callback. Binding fills the row from the model, strips a leading separator from the shop label
 * and attaches a RetryClickListener built from the holder.
 */
package app.home.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.ItemLunchCardBinding
import app.home.ui.model.LunchCardUiModel

class ActionHandler(

    val onReturnLunchCardClicked: () -> Unit
) : ListAdapter<LunchCardUiModel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<LunchCardUiModel>() {
    override fun areItemsTheSame(oldItem: LunchCardUiModel, newItem: LunchCardUiModel): Boolean {
                // Items are matched by full equality, so an item with any changed field is diffed
                // as a removal plus an insertion, not as a change.
                return oldItem == newItem
    }
    override fun areContentsTheSame(oldItem: LunchCardUiModel, newItem: LunchCardUiModel): Boolean {
                return oldItem == newItem
    }

}) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        (holder as RetryHandler).binding.bind(data)
        // For example, " - Canteen" becomes "Canteen", while a label without that prefix is left
        // as it is.
        holder.binding.label.text = data.shopLabel.removePrefix(" - ")
                holder.binding.button.setOnClickListener(RetryClickListener(holder))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemLunchCardBinding = ItemLunchCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RetryHandler(binding, onReturnLunchCardClicked)
    }
}
