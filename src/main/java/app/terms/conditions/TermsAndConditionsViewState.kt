package app.terms.conditions

import com.telrobex.android.feature_terms_privacy.model.TermsDataPrivacy

/**
 * Both documents start as null, and onContinue then sends empty ids.
 */
data class TermsAndConditionsViewState(
    val isAcceptTerms: Boolean = false,
    val termsAndCondition: TermsDataPrivacy? = null,
    val dataPrivacy: TermsDataPrivacy? = null
)
