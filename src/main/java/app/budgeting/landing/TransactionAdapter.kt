/*
 * Shows expense transactions in a RecyclerView list. Assigning a new list to data runs a DiffUtil
 * pass over the old and new lists and dispatches the resulting inserts, removals and changes to
 * this adapter. Each bound row shows the icon, type name, amount and date, always as an outgoing
 * amount with the indicator and details hidden. A click hands the row's item to the callback given
 * at construction.
 */
package app.budgeting.landing

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.budgeting.binding.TransactionItemBinding
import app.expense.transaction.ExpenseTransactionItem
import app.ui.state.decodeBase64Image
import app.ui.state.formatBaht
import com.telrobex.android.R
import kotlin.properties.Delegates

class TransactionAdapter(
    private val language: String,
    @JvmField val onTransactionClicked: (item: ExpenseTransactionItem) -> Unit
) : RecyclerView.Adapter<TransactionViewHolder>() {

    // Items are compared by equality to dispatch the changes
    var data: List<ExpenseTransactionItem> by Delegates.observable(emptyList()) { _, oldList, newList ->
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Identity and content both use equals, so an item whose fields change counts as a
            // removal plus an insertion rather than an in-place change.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition] == newList[newItemPosition]

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition] == newList[newItemPosition]

            override fun getNewListSize(): Int = newList.size

            override fun getOldListSize(): Int = oldList.size
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = data.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        data[position].let {
            holder.view.findViewById<ImageView>(R.id.transactionIV).run {
                // A missing icon sets a null bitmap, which clears any image left over from a
                // recycled row.
                setImageBitmap(it.icon?.let { icon -> icon.decodeBase64Image() })
            }
            holder.view.findViewById<TextView>(R.id.transactionTypeTV).run {
                text = it.transactionTypeName
            }
            holder.view.findViewById<TextView>(R.id.amountOutTV).run {
                text = it.amount?.formatBaht(holder.language, holder.context)
            }
            holder.view.findViewById<TextView>(R.id.amountInTV).run {
                text = it.amount?.formatBaht(holder.language, holder.context)
            }
            holder.view.findViewById<TextView>(R.id.transactionDateTimeTV).run {
                text = it.transactionDateTime
            }

            // Show what we want
            holder.view.findViewById<TextView>(R.id.amountOutTV).visibility = View.VISIBLE
            holder.view.findViewById<TextView>(R.id.amountInTV).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.image_indicator).visibility =
                View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.detailsLayout).visibility =
                View.GONE

            // The listener keeps the position from bind time and looks up data at that index only
            // when the click happens.
            holder.itemView.setOnClickListener(ExpenseItemClickListener(this, position))

            // Hide the separator view for the last item
            if (position == itemCount - 1) {
                // With five items, only the row bound at position 4 hides its separator here.
                holder.itemView.findViewById<View>(R.id.transactionSep).visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TransactionItemBinding.inflate(layoutInflater)
        // Each holder carries the parent's context and the adapter's language, which binding uses
        // to format amounts.
        return TransactionViewHolder(binding.root, parent.context, language)
    }

    /**
     * Holds the adapter and a row index, and on click passes the adapter's item at that index to
     * onTransactionClicked.
     */
    private class ExpenseItemClickListener(
        private val adapter: TransactionAdapter,
        private val index: Int
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            adapter.onTransactionClicked(adapter.data[index])
        }
    }
}
