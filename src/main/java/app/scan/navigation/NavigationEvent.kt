/*
 * Navigation events: either open transfer confirmation with the payee, amount and reference, or a
 * dismissal.
 */
package app.scan.navigation

sealed class NavigationEvent {
    data class OnNavigateToConfirmTransfer(
        val payeeUid: String,
        val amount: Int,
        val payeeName: String,
        val reference: String
    ) : NavigationEvent()
    object Dismissed : NavigationEvent()
}
