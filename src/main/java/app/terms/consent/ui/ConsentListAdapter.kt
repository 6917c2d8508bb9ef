/*
 * Shows paged consent items as rows with an HTML title and a checkbox, and keeps the ids the user
 * has ticked in a shared set. The view holder reports clicks by adapter position. The adapter
 * looks up the item at that position and either forwards a title click or updates the set before
 * signalling that a checkbox changed.
 */
package app.terms.consent.ui

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import app.terms.binding.ConsentItemBinding
import com.telrobex.android.R
import com.telrobex.android.feature_terms_privacy.model.Consent

class ConsentListAdapter(private val isThai: Boolean, private val onTitleClick: (item: Consent) -> Unit, private val onCheckBoxClick: () -> Unit) : PagingDataAdapter<Consent, ConsentViewHolder>(ConsentDiffCallback) {
    var hideCheckBox = false
    /**
     * Ids the user has ticked; required or already approved rows show as ticked without being
     * stored here.
     */
    @JvmField val selectedIds = mutableSetOf<String>()

    override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
        getItem(position)?.also { item ->
            val consentId = item.id
            var isChecked = selectedIds.any { it == consentId }
            val checkBox = holder.binding.checkBox
            holder.binding.setConsent(item)
            checkBox.isVisible = hideCheckBox.not()
            // Required or already approved consents always show as ticked, overriding the stored
            // selection.
            when {
                item.attributes?.required == true -> {
                    isChecked = true
                }
                item.attributes?.currentApproval == true -> {
                    isChecked = true
                }
            }
            if (holder.binding.checkBox.isChecked != isChecked) holder.binding.checkBox.isChecked = isChecked
            // Required consents lock their checkbox, so they cannot be unticked.
            checkBox.isEnabled = item.attributes?.required != true
            val strRequired = holder.itemView.context.getString(R.string.label_required)
            val html = item.attributes?.getExpandedTitle(strRequired, isThai) ?: ""
            // The flagged overload exists only from API 24; older versions use the single-argument
            // form.
            holder.binding.titleText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(html)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder {
        val binding = ConsentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConsentViewHolder(binding, ::onTitleClick, ::onCheckBoxClick)
    }

    private fun onTitleClick(adapterPosition: Int) {
        // A negative position, such as RecyclerView's NO_POSITION, means the row is no longer
        // bound, so the click is dropped.
        if (adapterPosition < 0) return
        getItem(adapterPosition)?.also { item ->
            onTitleClick.invoke(item)
        }
    }

    private fun onCheckBoxClick(adapterPosition: Int, isChecked: Boolean) {
        if (adapterPosition < 0) return
        getItem(adapterPosition)?.also { item ->
            val id = item.id
            // An item without an id never changes the selection, but the listener still fires.
            if (isChecked && id != null) selectedIds.add(id) else if (id != null) selectedIds.remove(id)
            onCheckBoxClick.invoke()
        }
    }

}
