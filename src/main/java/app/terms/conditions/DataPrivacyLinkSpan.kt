/*
 * A clickable text span that opens the data privacy screen from the terms fragment and draws its
 * text in the primary colour.
 */
package app.terms.conditions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.telrobex.android.R
import com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsFragment
import app.util.MessageUtils

class DataPrivacyLinkSpan(
    private val fragment: TermsAndConditionsFragment
) : ClickableSpan() {
    override fun onClick(view: View) {
        MessageUtils.navigate(fragment.navController, R.id.action_termsAndConditionsFragment_to_dataPrivacyFragment, null)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after super, so only the default link colour is replaced; requireContext throws if
        // the fragment is no longer attached.
        ds.color = ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary)
    }
}
