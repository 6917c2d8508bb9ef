/*
 * Actions the QR display view model emits: navigate to amount input or to the receipt slip, show
 * the payment success card with confirmation data, or go back, close or dismiss.
 */
package app.vendor.showqr

import com.telrobex.android.feature_scan_qr.domain.model.EmployeeConfirmationData
import com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipViewState

sealed class ShowQrAction {
    data class NavigateToCreateQrInputScreen(val isNewSale: Boolean) : ShowQrAction()
    data class ShowPaymentSuccessCard(val data: EmployeeConfirmationData): ShowQrAction()

    data class NavigateToReceiptSlipScreen(val receiptSlipViewState: ReceiptSlipViewState): ShowQrAction()
    object BackAction : ShowQrAction()
    object CloseAction : ShowQrAction()
    object DismissAction: ShowQrAction()
}
