package app.scan.navigation

sealed class NavigationAction {
    /**
     * Vendor and employee activation both receive the c_id field of the scanned payload.
     */
    data class NavigateToActivateLunchCardForEmployeeFragment(val companyId: String) : NavigationAction()
    data class NavigateToActivateLunchCardForVendorFragment(val companyId: String) : NavigationAction()
    data class NavigateToConfirmTransfer(
        val payeeUid: String,
        val amount: Int,
        val payeeName: String,
        val reference: String
    ) : NavigationAction()
    /**
     * companyId is an Int here, while the activation actions carry a String id.
     */
    data class NavigateToShowQrScreen(
        val payerUid: String,
        val amount: Int,
        val performedAt: Long,
        val companyId: Int,
        val lunchCardId: String,
        val reference: String
    ) : NavigationAction()
    object Back : NavigationAction()
    object ShowError : NavigationAction()
    object Unsupported : NavigationAction()
    object NoOp : NavigationAction()
}
