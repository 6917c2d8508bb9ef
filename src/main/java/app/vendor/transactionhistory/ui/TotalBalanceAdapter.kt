/*
 * Shows total-balance rows, each bound to its TotalBalanceUiModel, with a return button tied to
 * the shared return-lunch-card callback. Items are compared by plain equality for both identity
 * and contents. A change in any field therefore makes the new model a different item, so the row
 * is replaced rather than updated in place.
 */
package app.vendor.transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.vendor.home.transaction.model.TotalBalanceUiModel
import com.telrobex.android.R

class TotalBalanceAdapter(private val onReturnLunchCardClicked: () -> Unit) : ListAdapter<TotalBalanceUiModel, TotalBalanceViewHolder>(object : DiffUtil.ItemCallback<TotalBalanceUiModel>() {
	override fun areItemsTheSame(oldItem: TotalBalanceUiModel, newItem: TotalBalanceUiModel) = oldItem == newItem
	override fun areContentsTheSame(oldItem: TotalBalanceUiModel, newItem: TotalBalanceUiModel) = oldItem == newItem
}) {

	override fun onBindViewHolder(holder: TotalBalanceViewHolder, position: Int) {
		val totalBalance = getItem(position)
		holder.binding.setTotalBalance(totalBalance)
		// A new listener is set on every bind and replaces the one left from the holder's earlier
		// binding.
		holder.binding.returnButton.setOnClickListener(CallbackClickListener(holder))
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TotalBalanceViewHolder = TotalBalanceViewHolder(
		DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_total_balance, parent, false),
		onReturnLunchCardClicked
	)
}
