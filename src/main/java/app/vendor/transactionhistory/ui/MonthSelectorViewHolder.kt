/*
 * Holds one month row and wires its root layout to ActionClickListener once, when the holder is
 * created.
 */
package app.vendor.transactionhistory.ui

import androidx.recyclerview.widget.RecyclerView
import app.vendor.home.binding.TitleBinding

class MonthSelectorViewHolder(
	val binding: TitleBinding,
	@JvmField val onClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

	init {
		binding.rootLayout.setOnClickListener(ActionClickListener(this))
	}
}
