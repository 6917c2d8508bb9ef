/*
 * Sends the user's acceptance of the loaded terms and data privacy texts, and reports the outcome
 * on mutableMessages as a TermsLoadState. ContinueTask wraps onContinue as a suspending block.
 */
package app.terms.conditions

import com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsViewModel
import kotlin.coroutines.Continuation

suspend fun TermsAndConditionsViewModel.onContinue() {
    // When there is no current data, nothing is sent and nothing is reported.
    val data = this.currentData() ?: return
    // A missing text or id is sent as an empty string.
    val result = this.setAcceptTermsUseCase(
        termsId = data.termsAndCondition?.id.orEmpty(),
        dataPrivacyId = data.dataPrivacy?.id.orEmpty()
    )
    result?.let {
        this.mutableMessages.postValue(
            if (it.data.meta?.missingType() == "consents") {
                TermsLoadState.Success
            } else {
                TermsLoadState.Failure
            }
        )
    } ?: this.mutableMessages.setValue(TermsLoadState.Failure)
}

/** Accepts the terms, as a block for BaseViewModel.launchRequest (the continuation is unused). */
class ContinueTask(private val viewModel: TermsAndConditionsViewModel, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.onContinue()
}
