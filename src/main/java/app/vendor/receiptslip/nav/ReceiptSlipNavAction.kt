/*
 * Navigation action type for the receipt slip, with one case, CloseAction.
 */
package app.vendor.receiptslip.nav

sealed class ReceiptSlipNavAction {
    object CloseAction : ReceiptSlipNavAction()
}
