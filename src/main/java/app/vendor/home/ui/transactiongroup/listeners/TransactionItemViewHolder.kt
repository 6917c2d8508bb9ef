/*
 * Holds a transaction row's binding so the adapter can set its item on bind.
 */
package app.vendor.home.ui.transactiongroup.listeners

import androidx.recyclerview.widget.RecyclerView
import app.vendor.home.binding.TransactionItemBaseBinding

class TransactionItemViewHolder(
    val binding: TransactionItemBaseBinding,
) : RecyclerView.ViewHolder(binding.root)
