/*
 * Sends one approve or withdraw action for a consent straight to the repository behind
 * setAcceptConsentUseCase, then reports success and posts Close. SaveConsentJob wraps that call as
 * a parameterless suspend block.
 */
package app.terms.consent.nav

import app.data.state.Resource
import com.telrobex.android.feature_terms_privacy.ui.consent.detail.ConsentDetailViewModel
import com.telrobex.android.library_auth.domain.model.UpdateAgreementRequest
import com.telrobex.android.library_auth.domain.model.UserAgreementRequestData
import kotlin.coroutines.Continuation

suspend fun ConsentDetailViewModel.changeConsent(
	consentId: String,
	approve: Boolean,
) {
	setAcceptConsentUseCase.repository.updateAgreement(
		UpdateAgreementRequest(
			data = listOf(
				UserAgreementRequestData(
					id = consentId,
					action = if (approve) "approve" else "withdraw"
				)
			)
		)
	)

	// Reached only if updateAgreement returns without throwing; its return value is ignored, so
	// the result holds Success with null data.
	mutableResult.value = Resource.Success(null)
	mutableMessages.value = ConsentDetailNavigation.Close
}

/** Approves or withdraws one consent, as a block for BaseViewModel.launchRequest (the continuation is unused). */
class SaveConsentJob(
	private val viewModel: ConsentDetailViewModel,
	private val consentId: String,
	private val approve: Boolean,
	continuation: Continuation<*>?
) : suspend () -> Unit {
	override suspend fun invoke() = viewModel.changeConsent(consentId, approve)
}
