/*
 * View holder that keeps the lunch card binding and the click callback handed over by its adapter.
 */
package app.home.history

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.ItemLunchCardBinding

class RetryHandler(val binding: ItemLunchCardBinding, val onItemClicked: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
}
