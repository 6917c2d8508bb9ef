package app.vendor.showqr

import com.telrobex.android.feature_scan_qr.domain.model.EmployeeConfirmationData
import com.telrobex.android.feature_vendor_create_order.ui.showqr.VendorShowQrViewModel
import app.data.state.Resource

/**
 * Suspends until the use case returns. If execute throws, nothing after it runs, so no success
 * card is shown.
 */
suspend fun VendorShowQrViewModel.confirmTransaction(sessionId: String, companyId: Int, amount: String, createdAt: Long, payeeId: String, payeeName: String) {
    // The employee id and the payee name come from stored user prefs, not from the arguments.
    createTransactionUseCase.execute(
        sessionId = sessionId,
        companyId = companyId,
        amount = amount,
        createdAt = createdAt,
        employeeId = userPrefs.getUserId(),
        payerId = payeeId,
        payeeName = userPrefs.getUserName(),
        payerName = payeeName
    )
    val data = EmployeeConfirmationData(
            amount = amount,
            companyId = companyId,
            createdAt = createdAt,
            employeeId = userPrefs.getUserId(),
            payerId = payeeId,
            payerName = payeeName
        )
    mutableMessages.set(ShowQrAction.ShowPaymentSuccessCard(data))
    // Re-emits the current data as success. Any type other than VendorShowQrViewState throws
    // ClassCastException.
    mutableResult.set(Resource.Success(currentData() as VendorShowQrViewState))
}
