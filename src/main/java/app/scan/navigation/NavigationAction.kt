/*
 * The sealed set of navigation steps that the scan flow posts to mutableMessages. Some steps carry
 * data (lunch-card activation, transfer confirmation, showing a QR); Back, ShowError, Unsupported
 * and NoOp carry nothing.
 */
package app.scan.navigation

sealed class NavigationAction {
    data class ActivateLunchCardForEmployee(@JvmField val companyId: String) : NavigationAction()
    data class ActivateLunchCardForVendor(@JvmField val companyId: String) : NavigationAction()
    data class ConfirmTransfer(
        @JvmField val payeeUid: String,
        @JvmField val amount: Int,
        @JvmField val payeeName: String,
        @JvmField val reference: String
    ) : NavigationAction()
    /**
     * companyId is an Int here, while the activation actions hold it as a String.
     */
    data class ShowQr(
        @JvmField val payerUid: String,
        @JvmField val amount: Int,
        @JvmField val performedAt: Long,
        @JvmField val companyId: Int,
        @JvmField val lunchCardId: String,
        @JvmField val reference: String
    ) : NavigationAction()
    object Back : NavigationAction()
    object ShowError : NavigationAction()
    object Unsupported : NavigationAction()
    object NoOp : NavigationAction()
}
