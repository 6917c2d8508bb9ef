/*
 * Four singleton states; continueConsent posts Success or Failure after submitting.
 */
package app.terms.consent.ui

sealed class ConsentEvent2 {
	object Idle : ConsentEvent2()
	object Loading : ConsentEvent2()
	object Success : ConsentEvent2()
	object Failure : ConsentEvent2()
}
