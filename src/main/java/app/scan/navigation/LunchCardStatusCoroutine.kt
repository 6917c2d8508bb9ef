/*
 * Awaits the lunch-card status use case, then sets an empty Success result and posts NoOp.
 */
package app.scan.navigation

import app.data.state.Resource
import com.telrobex.android.feature_scan_qr.ui.scan.ScanQrViewModel

suspend fun lunchCardStatusCoroutine(viewModel: ScanQrViewModel) {
    viewModel.getLunchCardStatusUseCase()
    viewModel.mutableResult.setValue(Resource.Success(null))
    viewModel.mutableMessages.setValue(NavigationAction.NoOp)
}
