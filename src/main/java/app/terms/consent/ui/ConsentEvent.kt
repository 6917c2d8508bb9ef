/*
 * Closed set of user actions on the consent screen; two of them carry the consent ids ticked or
 * agreed.
 */
package app.terms.consent.ui

sealed class ConsentEvent {
    data class OnToggleConsentItemEvent(val acceptedConsentIds: Set<String>) : ConsentEvent()
    data class OnAgreeEvent(val consentIds: Set<String>) : ConsentEvent()
    object OnRetryEvent : ConsentEvent()
    object OnCloseEvent : ConsentEvent()
    object OnDismissEvent : ConsentEvent()
}
