/*
 * The screen's single field, the lunch card id, defaults to empty.
 */
package app.ui.employee.confirmtransfer

data class ConfirmTransferViewState(
    val lunchCardId: String = ""
)
