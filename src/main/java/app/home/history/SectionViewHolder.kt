/*
 * View holder for the section row; it keeps only the root view, not the binding.
 */
package app.home.history

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.ItemTransactionSectionBinding

class SectionViewHolder(binding: ItemTransactionSectionBinding) : RecyclerView.ViewHolder(binding.root)
