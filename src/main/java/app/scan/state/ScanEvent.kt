/*
 * Two events: continue with a company id, or dismiss.
 */
package app.scan.state

sealed class ScanEvent {

    data class OnContinueEvent(val companyId: String) : ScanEvent()

    object OnDismissEvent : ScanEvent()
}
