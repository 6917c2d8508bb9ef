/*
 * Adapter that shows one section row while visible is true and no rows otherwise; setVisible
 * switches between the two.
 */
package app.home.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.ItemTransactionSectionBinding

class EmptyStateController : RecyclerView.Adapter<SectionViewHolder>() {

    private var visible: Boolean = false
    fun setVisible(visible: Boolean) {
        // A repeated value returns early, so an unchanged flag causes no full refresh.
        if (this.visible == visible) {
            return
        }

        this.visible = visible

        notifyDataSetChanged()
    }

    /**
     * The row count follows the flag: 1 when visible, 0 when hidden.
     */
    override fun getItemCount(): Int = when (visible) {
        true -> 1
        else -> 0
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        // The section row has no data to bind.
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val binding: ItemTransactionSectionBinding = ItemTransactionSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding)
    }
}
