/*
 * Actions for QR amount input: set an amount string, or reset.
 */
package app.vendor.qrinput.events

sealed class QrInputAction {
    class SetAmountAction(val amount: String) : QrInputAction()
    object ResetAction : QrInputAction()
}
