package app.vendor.showqr

import com.telrobex.android.feature_scan_qr.domain.model.EmployeeConfirmationData
import com.telrobex.android.feature_vendor_create_order.ui.showqr.VendorShowQrViewModel
import app.data.state.Resource

/**
 * Suspends until the use case returns. If execute throws, nothing after it runs, so no success
 * card is shown.
 */
suspend fun VendorShowQrViewModel.confirmTransaction(payeeUid: String, amount: Int, payerUid: String, performedAt: Long, lunchCardIdentifier: String, reference: String) {
    // The company and the shop name come from the stored vendor profile, not from the arguments.
    createTransactionUseCase.execute(
        amount = amount,
        performedAt = performedAt,
        companyId = userRepository.getCompanyId(),
        lunchCardIdentifier = lunchCardIdentifier,
        shopName = userRepository.getShopName(),
        payerDeviceUid = payerUid,
        payeeDeviceUid = payeeUid,
        reference = reference
    )
    val data = EmployeeConfirmationData(payerUid, amount, performedAt, userRepository.getCompanyId(), lunchCardIdentifier, reference)
    mutableMessages.value = ShowQrAction.ShowPaymentSuccessCard(data)
    // Re-emits the current data as success.
    mutableResult.value = Resource.Success(currentData())
}
