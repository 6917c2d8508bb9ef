/*
 * A suspending extension on the confirm-transfer view model that records a transfer through the
 * create-transaction use case and turns the returned time into a payment slip. It then posts a
 * navigation event to that slip. If execute throws, the exception propagates and no navigation
 * event is sent.
 */
package app.ui.employee.confirmtransfer

import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.confirmtransfer.ConfirmTransferViewModel
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipViewState
import java.text.SimpleDateFormat
import java.util.Date

internal suspend fun ConfirmTransferViewModel.onConfirmContinuation(
    payeeUid: String,
    amount: Int,
    payerDeviceUid: String,
    payeeName: String,
    reference: String
) {
    val response = createTransactionUseCase.execute(
        amount = amount,
        performedAt = System.currentTimeMillis() / 1000,
        companyId = userRepository.getCompanyId(),
        lunchCardIdentifier = userRepository.getLunchCardIdentifier(),
        shopName = payeeName,
        payerDeviceUid = payerDeviceUid,
        payeeDeviceUid = payeeUid,
        reference = reference
    )

    // The pattern kk prints hours 1–24. No locale or time zone is passed, so the device defaults
    // apply.
    val dateFormatter = SimpleDateFormat("yyyy.MM.dd kk:mm:ss")
    // The server time is in seconds and Date needs milliseconds; for example 90 becomes 90000.
    val timeStamp = response.attributes.performedAt.toLong() * 1000
    val netDate = Date(timeStamp)

    val paymentSuccessState = PaymentSlipViewState(
        payerUid = payerDeviceUid,
        amount = amount,
        performedAt = response.attributes.performedAt.toLong(),
        formattedPerformedAt = dateFormatter.format(netDate),
        vendorName = payeeName,
        companyId = userRepository.getCompanyId(),
        lunchCardIdentifier = userRepository.getLunchCardIdentifier(),
        reference = reference
    )

    mutableMessages.value = ConfirmTransferNavEvent.NavigateToPaymentSlipScreen(paymentSuccessState)
}
