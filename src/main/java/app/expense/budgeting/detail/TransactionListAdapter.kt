/*
 * Binds paged expense transactions into two row kinds: date headers for items whose type is 0, and
 * expandable transaction rows for everything else. getItemViewType and onCreateViewHolder share
 * the view type codes 0 and 1, and onBindViewHolder dispatches on the holder class. The items list
 * holds the rows to show expanded, and each row's click listener gets the adapter, the item and
 * its holder.
 */
package app.expense.budgeting.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.expense.transaction.ExpenseTransactionItem
import app.ui.state.decodeBase64Image
import app.ui.state.formatBaht
import com.telrobex.android.R

internal class TransactionListAdapter(
    private val language: String,
    private val onGotData: (String) -> Unit
) : PagingDataAdapter<ExpenseTransactionItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ExpenseTransactionItem>() {
        /**
         * Both checks use equals, so an edited item counts as a different item and shows as a
         * remove plus an insert.
         */
        override fun areItemsTheSame(
            oldItem: ExpenseTransactionItem,
            newItem: ExpenseTransactionItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ExpenseTransactionItem,
            newItem: ExpenseTransactionItem
        ): Boolean = oldItem == newItem
    }
) {
    // Transactions to show expanded, looked up by equals at bind time.
    val items = ArrayList<ExpenseTransactionItem>()

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item, such as a paging placeholder, is not type 0 and so gets the transaction
        // layout.
        return if (item?.type == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder classes made by onCreateViewHolder extend BaseViewHolder, so the cast holds
        // for holders this adapter creates.
        val viewHolder = holder as BaseViewHolder<*>
        val transaction = getItem(position)
        // Null items are left unbound, so a recycled holder keeps whatever it showed before.
        transaction?.let {
            when (viewHolder) {
                is DateHeaderViewHolder -> {
                    viewHolder.headerView.findViewById<TextView>(R.id.transactionDateTV).text =
                        it.transactionDateTime

                    // The header item's amount is passed out on every bind, with an empty string
                    // when the amount is null.
                    onGotData(it.amount ?: "")
                }
                is TransactionViewHolder -> {
                    viewHolder.itemView.findViewById<ImageView>(R.id.transactionIV)
                        .setImageBitmap(it.icon?.decodeBase64Image())
                    viewHolder.itemView.findViewById<TextView>(R.id.transactionTypeTV).text =
                        it.transactionTypeName
                    viewHolder.itemView.findViewById<TextView>(R.id.amountOutTV).text =
                        it.amount?.formatBaht(viewHolder.language, viewHolder.context)
                    viewHolder.itemView.findViewById<TextView>(R.id.amountInTV).text =
                        it.amount?.formatBaht(viewHolder.language, viewHolder.context)
                    viewHolder.itemView.findViewById<TextView>(R.id.transactionDateTimeTV).text =
                        it.transactionDateTime

                    // Every transaction row shows the out amount and hides the in amount.
                    viewHolder.itemView.findViewById<TextView>(R.id.amountOutTV).visibility =
                        View.VISIBLE
                    viewHolder.itemView.findViewById<TextView>(R.id.amountInTV).visibility =
                        View.GONE
                    viewHolder.itemView.findViewById<ImageView>(R.id.image_indicator).visibility =
                        View.VISIBLE
                    viewHolder.itemView.findViewById<TextView>(R.id.label_description).text =
                        it.note
                    viewHolder.itemView.findViewById<TextView>(R.id.label_reference_id).text =
                        it.referenceId
                    viewHolder.itemView.findViewById<TextView>(R.id.label_fee).text = it.payee

                    // Expansion state lives in items, not in the holder, so a recycled holder is
                    // reset to match its new item.
                    viewHolder.setExpanded(items.contains(it))
                    // The separator is hidden only at the adapter's final position, and that count
                    // includes placeholders.
                    if (position == itemCount - 1) {
                        viewHolder.itemView.findViewById<View>(R.id.transactionSep).visibility =
                            View.GONE
                    } else {
                        viewHolder.itemView.findViewById<View>(R.id.transactionSep).visibility =
                            View.VISIBLE
                    }

                    // A new listener is set on each bind so it captures the current item and
                    // holder.
                    viewHolder.itemView.setOnClickListener(ExpenseSelectionClickListener(this, it, viewHolder))
                }
                else -> {
                    throw IllegalArgumentException()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These codes must match getItemViewType; any other value throws.
        return when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_transaction_date, parent, false)
                DateHeaderViewHolder(view)
            }

            1 -> {
                TransactionViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_expense_transaction, parent, false),
                    parent.context,
                    language
                )
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class TransactionViewHolder(
        itemView: View,
        val context: Context,
        val language: String
    ) : BaseViewHolder<ExpenseTransactionItem>(itemView) {
        /**
         * Changes the arrow icon and the details block's visibility together, so the two stay in
         * step.
         */
        fun setExpanded(isExpanded: Boolean) {
            itemView.findViewById<ImageView>(R.id.image_indicator).setImageResource(
                if (isExpanded)
                    R.drawable.ic_arrow_up
                else
                    R.drawable.ic_arrow_down
            )
            itemView.findViewById<LinearLayout>(R.id.detailsLayout).visibility =
                if (isExpanded) View.VISIBLE else View.GONE
        }
    }

    // Header rows expose their root view for the date text.
    inner class DateHeaderViewHolder(itemView: View) :
        BaseViewHolder<ExpenseTransactionItem>(itemView) {
        val headerView: View = itemView
    }
}
