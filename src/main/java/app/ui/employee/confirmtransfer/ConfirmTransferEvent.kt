/*
 * Events the confirm-transfer screen sends: cancel, dismiss, or confirm carrying the payee,
 * amount, payer device and reference.
 */
package app.ui.employee.confirmtransfer

sealed class ConfirmTransferEvent {
    object OnCancel : ConfirmTransferEvent()

    data class OnConfirmEvent(
        val payeeUid: String,
        val amount: Int,
        val payerDeviceUid: String,
        val payeeName: String,
        val reference: String
    ) : ConfirmTransferEvent()

    object OnDismiss : ConfirmTransferEvent()
}
