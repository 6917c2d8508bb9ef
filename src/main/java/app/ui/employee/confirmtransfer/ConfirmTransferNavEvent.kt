/*
 * Navigation outcomes of the confirm-transfer screen: open the payment slip with its built state,
 * or go back.
 */
package app.ui.employee.confirmtransfer

import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipViewState

sealed class ConfirmTransferNavEvent {
    data class NavigateToPaymentSlipScreen(val paymentSlipViewState: PaymentSlipViewState) : ConfirmTransferNavEvent()

    object NavigateBackEvent : ConfirmTransferNavEvent()
}
