package app.ui.employee.confirmtransfer

import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.confirmtransfer.ConfirmTransferViewModel
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipViewState
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.text.StringsKt

/**
 * Suspends until the transaction use case returns, then emits one navigation event.
 */
internal suspend fun ConfirmTransferViewModel.onConfirmContinuation(
    payeeUid: String,
    amount: Int,
    payerDeviceUid: String,
    payeeName: String,
    reference: String
) {
    val payerUserId = userRepository.localDataSource.preferences.getString("USER_ID", "")
    val sanitizedPayerDeviceUid = userRepository.getPayerDeviceUid()
    val payerFirstName = userRepository.getPayeeName()?.let { StringsKt.a(it) }
    val sanitizedAmount = userRepository.getAmount()

    val response = createTransactionUseCase.execute(
        payeeUid = payeeUid,
        amount = amount,
        payerDeviceUid = payerDeviceUid,
        timestamp = System.currentTimeMillis() / 1000,
        sanitizedAmount = sanitizedAmount,
        sanitizedPayerDeviceUid = sanitizedPayerDeviceUid,
        payeeName = payeeName,
        reference = reference
    )

    // "kk" is the 1 to 24 hour field, so midnight prints as 24 rather than 00.
    val dateFormatter = SimpleDateFormat("yyyy.MM.dd kk:mm:ss")
    // performedAt is in seconds while Date takes milliseconds, e.g. 90 becomes 90000.
    val timeStamp = response.attributes.performedAt.toLong() * 1000
    val netDate = Date(timeStamp)

    val payeeFirstNameCache = payerFirstName?.let { StringsKt.a(it) }

    val paymentSuccessState = PaymentSlipViewState(
        payeeAlias = payerUserId,
        payerFirstName = payeeFirstNameCache,
        payeeFirstName = payeeName,
        amount = amount,
        transactionId = response.attributes.performedAt,
        dateFormatter = dateFormatter.format(netDate),
        payeeUserId = sanitizedAmount,
        payeeDeviceUid = sanitizedPayerDeviceUid,
        reference = reference
    )

    // Sent only after the response is read, so any failure above skips navigation.
    mutableMessages.value = ConfirmTransferNavEvent.NavigateToPaymentSlipScreen(paymentSuccessState)
}
