/*
 * Receipt slip action type with one case, DoneAction.
 */
package app.vendor.receiptslip.nav

sealed class ReceiptSlipAction {
    object DoneAction : ReceiptSlipAction()
}
