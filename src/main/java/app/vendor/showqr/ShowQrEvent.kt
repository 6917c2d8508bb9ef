/*
 * Intents the QR display view model handles. OnShowReceiptSlipEvent carries the confirmation data
 * plus a locale string.
 */
package app.vendor.showqr

import com.telrobex.android.feature_scan_qr.domain.model.EmployeeConfirmationData

sealed class ShowQrEvent {
    object BackEvent : ShowQrEvent()
    object ShowPaymentEvent: ShowQrEvent()
    object ShowReceiptSlipEvent: ShowQrEvent()
    data class OnShowReceiptSlipEvent(val data: EmployeeConfirmationData, val locale: String): ShowQrEvent()
    object ConfirmEvent: ShowQrEvent()
    object DismissEvent: ShowQrEvent()
}
