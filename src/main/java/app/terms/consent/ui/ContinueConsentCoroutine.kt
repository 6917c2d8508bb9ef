/*
 * Splits the current consents into agreed and declined ids, submits both lists, and posts Success
 * or Failure depending on whether a response came back.
 */
package app.terms.consent.ui

import com.telrobex.android.feature_terms_privacy.ui.consent.ConsentViewModel

suspend fun ConsentViewModel.continueConsent(agreeList: Set<String>) {

	// Consents that have an id but were not agreed to
	val declineList =
		result.value?.data?.consentItems?.filter {
			it.id != null && !(agreeList.contains(it.id))
		}?.map {
			it.id!!
		}.orEmpty()

	// With ids a, b and c and agreeList {a}, this sends pdpaIds [a] and newPdpaIds [b, c]; if
	// result or its data is null, newPdpaIds is empty.
	val response = setAcceptConsentUseCase.invoke(
		pdpaIds = agreeList.toList(),
		newPdpaIds = declineList.toList()
	)
	if (response != null) {
		mutableMessages.value = ConsentEvent2.Success
	} else {
		mutableMessages.value = ConsentEvent2.Failure
	}
}
