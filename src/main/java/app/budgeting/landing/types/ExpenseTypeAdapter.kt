/*
 * Shows expense types in a RecyclerView, each row with a name chosen by the adapter's language, a
 * Base64-decoded icon and a divider. submitList replaces the whole list and redraws every row.
 * Each bind fills the row's text, image and divider, then attaches a click listener built from the
 * holder and its item.
 */
package app.budgeting.landing.types

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.budgeting.binding.ExpenseTypeItemBinding
import app.ui.state.decodeBase64Image
import com.telrobex.android.feature_expense_management.domain.model.GetExpenseTypesData

internal class ExpenseTypeAdapter(
    private val language: String,
    private val onItemSelected: (item: GetExpenseTypesData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var items: MutableList<GetExpenseTypesData> = arrayListOf()

    fun submitList(list: List<GetExpenseTypesData>) {
        // Copying the list means later changes to the caller's list don't change the rows shown.
        // notifyDataSetChanged rebinds every row, which also keeps the last-row divider right when
        // the list size changes.
        items = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ExpenseTypeItemBinding.inflate(layoutInflater, parent , false)
        return ExpenseTypeViewHolder(binding, onItemSelected)
    }

    /**
     * The divider is hidden only on the last row: with 3 items, rows 0 and 1 show it and row 2
     * does not.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ExpenseTypeViewHolder.
        val viewHolder = holder as ExpenseTypeViewHolder
        val item = items[position]

        // Set data
        viewHolder.binding.apply {

            // Name
            expenseTypeNameView.text = item.attributes?.getName(language)

            // Icon
            val bitmap = item.attributes?.icon?.decodeBase64Image()
            // If attributes or icon is null the bitmap is null, which clears the image, so a
            // recycled row keeps no old icon.
            expenseTypeIconView.setImageBitmap(bitmap)

            // Divider
            dividerView.isVisible = position != items.size -1
        }

        // The listener is replaced on every bind, so a recycled row passes its current item rather
        // than an earlier one.
        viewHolder.binding.root.setOnClickListener(ExpenseTypeClickListener(viewHolder, item))
    }

    inner class ExpenseTypeViewHolder(val binding:  ExpenseTypeItemBinding, @JvmField val onItemSelected: (item: GetExpenseTypesData) -> Unit) : RecyclerView.ViewHolder(binding.root)
}
