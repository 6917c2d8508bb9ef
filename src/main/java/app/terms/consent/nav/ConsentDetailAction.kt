/*
 * Closed set of two singleton actions, Reload and Dismiss, for exhaustive when.
 */
package app.terms.consent.nav

sealed class ConsentDetailAction {
	object Reload : ConsentDetailAction()
	object Dismiss: ConsentDetailAction()
}
