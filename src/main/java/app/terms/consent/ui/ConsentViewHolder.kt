/*
 * Holds one consent row's binding and, once at construction, attaches check-change and title-click
 * listeners that each receive this holder, whose callbacks are public fields.
 */
package app.terms.consent.ui

import androidx.recyclerview.widget.RecyclerView
import app.terms.binding.ConsentItemBinding

class ConsentViewHolder(
	val binding: ConsentItemBinding, @JvmField val onTitleClick: (position: Int) -> Unit,
	@JvmField val onCheckBoxClick: (position: Int, isChecked: Boolean) -> Unit,
) :
	RecyclerView.ViewHolder(binding.root) {

	init {
		binding.checkBox.setOnCheckedChangeListener(ConsentCheckListener(this))
		binding.titleText.setOnClickListener(ConsentClickListener(this))
	}
}
