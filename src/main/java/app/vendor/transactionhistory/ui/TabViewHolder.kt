/*
 * Binds the tab row's selection state and routes clicks on its two labels, through separate
 * listeners, to the shared onTabSelected callback.
 */
package app.vendor.transactionhistory.ui

import androidx.recyclerview.widget.RecyclerView
import app.vendor.home.binding.SelectableRowBinding

class TabViewHolder(
	val binding: SelectableRowBinding,
	selectedTab: Int,
	@JvmField val onTabSelected: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

	init {
		bindSelection(selectedTab)
		binding.selectedLabel.setOnClickListener(SecondTabClickListener(this))
		binding.unselectedLabel.setOnClickListener(FirstTabClickListener(this))
	}

	fun bindSelection(selectedTab: Int) {
		// Only index 0 counts as selected; any other index, negatives included, sets the flag to
		// false.
		binding.setSelected(selectedTab == 0)
	}
}
