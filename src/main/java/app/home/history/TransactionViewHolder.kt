/*
 * View holder that exposes its transaction binding and, read lazily on first access, its item
 * view's context.
 */
package app.home.history

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.ItemTransactionBinding

class TransactionViewHolder(val binding: ItemTransactionBinding) : RecyclerView.ViewHolder(binding.root) {
    val context: Context by lazy { itemView.context }
}
