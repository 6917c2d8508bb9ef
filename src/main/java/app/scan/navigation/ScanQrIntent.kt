/*
 * Two commands for the scanner ViewModel: a bare object needing no data, and a data class carrying
 * the scanned payment details.
 */
package app.scan.navigation

/**
 * What the scanner screen asks its ViewModel to do: check the stored lunch card, or go on to
 * confirm a payment to the scanned vendor.
 */
sealed class ScanQrIntent {
    object Validate : ScanQrIntent()

    data class Confirm(
        val payeeUid: String,
        val amount: Int,
        val payeeName: String,
        val reference: String
    ) : ScanQrIntent()
}
