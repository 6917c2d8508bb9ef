/*
 * Sets the result to an empty Success, then posts a ConfirmTransfer action that carries the payee,
 * amount, name and reference.
 */
package app.scan.navigation

import app.data.state.Resource
import com.telrobex.android.feature_scan_qr.ui.scan.ScanQrViewModel

fun confirmTransferCoroutine(viewModel: ScanQrViewModel, payeeUid: String, amount: Int, payeeName: String, reference: String) {
    viewModel.mutableResult.setValue(Resource.Success(null))
    viewModel.mutableMessages.setValue(
        NavigationAction.ConfirmTransfer(payeeUid, amount, payeeName, reference)
    )
}
