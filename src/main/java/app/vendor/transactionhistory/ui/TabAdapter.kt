/*
 * Shows a two-label tab switch as one row whose look depends on selectedTab. Taps on the labels
 * are sent to onTabSelected.
 */
package app.vendor.transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.vendor.home.binding.SelectableRowBinding
import com.telrobex.android.R

class TabAdapter(val onTabSelected: (Int) -> Unit, var selectedTab: Int = 0) : RecyclerView.Adapter<TabViewHolder>() {

	override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
		// selectedTab is read at creation and at each bind, so changing it shows on screen only
		// after the row is bound again.
		holder.bindSelection(selectedTab)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
		val binding = DataBindingUtil.inflate<SelectableRowBinding>(LayoutInflater.from(parent.context), R.layout.item_transaction_tab, parent, false)
		return TabViewHolder(binding, selectedTab, onTabSelected)
	}

	override fun getItemCount(): Int = 1
}
