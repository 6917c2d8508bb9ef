/*
 * Loads the terms text and the data privacy text for one language and publishes both together as
 * one successful view state. fetchTermsWithDataPrivacy runs the two requests through runRequest,
 * and FetchTermsTask wraps that call as a suspending block.
 */
package app.terms.conditions

import app.core.util.runRequest
import app.data.state.Resource
import h.l.a.termsprivacy.repository.GetDataPrivacyCoroutine
import h.l.a.termsprivacy.repository.GetTermsCoroutine
import com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsViewModel
import kotlin.coroutines.Continuation

suspend fun TermsAndConditionsViewModel.fetchTermsWithDataPrivacy(language: String) {
    val terms = runRequest(
        GetTermsCoroutine(
            repository = this.termsPrivacyRepository,
            locale = language
        )
    )
    // Issued only after the terms request has returned, so the two requests run one after the
    // other.
    val dataPrivacy = runRequest(
        GetDataPrivacyCoroutine(
            repository = this.termsPrivacyRepository,
            locale = language
        )
    )
    // isAcceptTerms keeps its default of false in this state.
    this.mutableResult.value = Resource.Success(
        TermsAndConditionsViewState(
            termsAndCondition = terms,
            dataPrivacy = dataPrivacy
        )
    )
}

/** Loads the terms and the data privacy text, as a block for BaseViewModel.launchRequest (the continuation is unused). */
class FetchTermsTask(
    private val viewModel: TermsAndConditionsViewModel,
    private val language: String,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.fetchTermsWithDataPrivacy(language)
}
