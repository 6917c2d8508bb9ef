/*
 * RecyclerView adapter that shows one row per StatSummary, with its name, percent, amount and a
 * colored marker. Callers assign items directly, and nothing here calls a notify method, so the
 * caller must trigger a redraw after replacing the list. Each view holder carries the adapter's
 * language and the parent's context so that binding can format text.
 */
package app.budget.analyze.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.budgeting.binding.ExpenseSummaryItemBinding
import app.ui.state.formatAmount
import app.ui.state.formatBaht
import com.telrobex.android.feature_expense_management.domain.model.StatSummary
import java.util.ArrayList

class ExpenseAnalyzeAdapter(private val language: String) :
    RecyclerView.Adapter<ExpenseAnalyzeAdapter.ExpenseAnalyzeViewHolder>() {

    @JvmField var items: List<StatSummary> = ArrayList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ExpenseAnalyzeViewHolder, position: Int) {
        items[position].run {
            holder.binding.nameTextView.text = getName(holder.language)
            // A null percent shows as "- %". Otherwise the number's string is formatted for the
            // language and " %" is appended.
            holder.binding.percentTextView.text =
                (percent?.toString()?.formatAmount(holder.language) ?: "-") + " %"

            // A null amount sets null text, which leaves the view blank.
            holder.binding.amountTextView.text =
                amount?.formatBaht(holder.language, holder.context)

            // colorId is used directly as a color value, not as a resource id.
            ViewCompat.setBackgroundTintList(
                holder.binding.colorPointTextView,
                ColorStateList.valueOf(colorId)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpenseAnalyzeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ExpenseSummaryItemBinding.inflate(inflater, parent, false)
        return ExpenseAnalyzeViewHolder(binding, language, parent.context)
    }

    inner class ExpenseAnalyzeViewHolder(
        val binding: ExpenseSummaryItemBinding,
        val language: String,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root)
}
