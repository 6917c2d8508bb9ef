/*
 * Holds a balance row's binding and its return callback; the adapter sets the click listener at
 * bind time.
 */
package app.vendor.transactionhistory.ui

import androidx.recyclerview.widget.RecyclerView
import app.vendor.home.binding.TotalBalanceItemBinding

class TotalBalanceViewHolder(
	val binding: TotalBalanceItemBinding,
	@JvmField val onReturnLunchCardClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root)
