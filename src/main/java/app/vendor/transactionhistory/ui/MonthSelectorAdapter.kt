/*
 * Shows a list of month labels, one row per string, each inflated from the month selector layout
 * and bound as its title. Every row shares one onClick callback that takes no argument, so a click
 * does not say which month was tapped.
 */
package app.vendor.transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.telrobex.android.R

class MonthSelectorAdapter(private val onClick: () -> Unit) : ListAdapter<String, MonthSelectorViewHolder>(object : DiffUtil.ItemCallback<String>() {
	/**
	 * Strings are compared by plain equality, so two identical month labels count as the same item
	 * when the list is diffed.
	 */
	override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
	override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {

	override fun onBindViewHolder(holder: MonthSelectorViewHolder, position: Int) {
		val month = getItem(position)
		holder.binding.setTitle(month)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthSelectorViewHolder =
		MonthSelectorViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_month_selector, parent, false), onClick)
}
