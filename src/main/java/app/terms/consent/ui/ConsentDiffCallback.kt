/*
 * Decides for the paging list diff whether two consents are the same entry, by id, and whether
 * their contents match, by full equality.
 */
package app.terms.consent.ui

import androidx.recyclerview.widget.DiffUtil
import com.telrobex.android.feature_terms_privacy.model.Consent

object ConsentDiffCallback : DiffUtil.ItemCallback<Consent>() {

    override fun areItemsTheSame(oldItem: Consent, newItem: Consent): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Consent, newItem: Consent): Boolean {
        return oldItem == newItem
    }
}
