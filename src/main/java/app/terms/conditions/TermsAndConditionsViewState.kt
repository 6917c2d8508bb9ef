/*
 * Holds the loaded terms text, the data privacy text and whether the terms are accepted.
 */
package app.terms.conditions

import com.telrobex.android.feature_terms_privacy.model.TermsDataPrivacy

data class TermsAndConditionsViewState(
    @JvmField val isAcceptTerms: Boolean = false,
    @JvmField val termsAndCondition: TermsDataPrivacy? = null,
    @JvmField val dataPrivacy: TermsDataPrivacy? = null
)
