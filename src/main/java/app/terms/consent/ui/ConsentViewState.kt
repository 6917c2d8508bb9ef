/*
 * consentItems defaults to null, which is distinct from an empty list; both flags default to
 * false.
 */
package app.terms.consent.ui

import com.telrobex.android.feature_terms_privacy.model.Consent

data class ConsentViewState(
	val consentItems: List<Consent>? = null,
	val isAgreeToAll:Boolean = false,
	val isValidAgreement:Boolean = false
)
