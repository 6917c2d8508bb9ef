/*
 * Navigation messages: go back, optionally flagging acceptance (default false), or close.
 */
package app.terms.consent.nav

sealed class ConsentDetailNavigation {
	data class NavigateBack(@JvmField val isAcceptConsent: Boolean = false) : ConsentDetailNavigation()
	object Close : ConsentDetailNavigation()
}
