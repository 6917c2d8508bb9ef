/*
 * Activation screen events: continue carrying a company id, or dismiss.
 */
package activate.lunchcard.observers

sealed class ActivateCardEvent {
    data class OnContinueEvent(val companyId: String) : ActivateCardEvent()
    object DismissEvent : ActivateCardEvent()
}
