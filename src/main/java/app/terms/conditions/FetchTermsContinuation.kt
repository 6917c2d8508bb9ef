package app.terms.conditions

import app.core.util.runRequest
import app.data.state.Resource
import h.l.a.termsprivacy.repository.GetDataPrivacyCoroutine
import h.l.a.termsprivacy.repository.GetTermsCoroutine
import com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsViewModel

suspend fun TermsAndConditionsViewModel.fetchTermsWithDataPrivacy(language: String) {
    val terms = runRequest(
        GetTermsCoroutine(
            repository = this.repository,
            language = language,
            completion = null
        )
    )
    // Starts only after the terms request returns, so the two requests run one after the other.
    val dataPrivacy = runRequest(
        GetDataPrivacyCoroutine(
            repository = this.repository,
            language = language,
            completion = null
        )
    )
    // State is published only after both requests finish. isAcceptTerms keeps its default of
    // false.
    this.mutableResult.value = Resource.Success(
        TermsAndConditionsViewState(
            termsAndCondition = terms,
            dataPrivacy = dataPrivacy
        )
    )
}
