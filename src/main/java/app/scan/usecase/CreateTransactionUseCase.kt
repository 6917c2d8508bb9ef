/*
 * Builds a transaction request from the given payment fields and sends it through ScanRepository.
 * For employee users it then deducts the amount from the locally stored points balance. Points
 * change only after the remote call returns, so if createTransaction throws, the local balance is
 * left as it was. The payer is typed employee and the payee vendor, and both are given empty ids.
 */
package app.scan.usecase

import app.auth.data.UserRepository
import app.scan.remote.ScanRepository
import com.telrobex.android.feature_scan_qr.domain.model.CreateTransactionRequest
import com.telrobex.android.feature_scan_qr.domain.model.CreateTransactionRequestAttributes
import com.telrobex.android.feature_scan_qr.domain.model.CreateTransactionRequestData
import com.telrobex.android.feature_scan_qr.domain.model.CreateTransactionRequestPayerPayee
import com.telrobex.android.feature_scan_qr.domain.model.CreateTransactionRequestPayerPayeeData
import com.telrobex.android.feature_scan_qr.domain.model.CreateTransactionRequestRelationships
import com.telrobex.android.feature_scan_qr.domain.model.CreateTransactionResponse

class CreateTransactionUseCase constructor(
    private val repository: ScanRepository,
    private val userRepository: UserRepository
) {

    suspend fun execute(
        amount: Int,
        performedAt: Long,
        companyId: Int,
        lunchCardIdentifier: String,
        shopName: String,
        payerDeviceUid: String,
        payeeDeviceUid: String,
        reference: String
    ) : CreateTransactionResponse {

        val request = CreateTransactionRequest(
            data = CreateTransactionRequestData(
                attributes = CreateTransactionRequestAttributes(
                    amount, performedAt, companyId, lunchCardIdentifier, shopName, payerDeviceUid, payeeDeviceUid, reference
                ),
                relationships = CreateTransactionRequestRelationships(
                    payer = CreateTransactionRequestPayerPayee(
                        data = CreateTransactionRequestPayerPayeeData("", type = "employee")
                    ),
                    payee = CreateTransactionRequestPayerPayee(
                        data = CreateTransactionRequestPayerPayeeData("", type = "vendor")
                    )
                )
            )

        )
        val result = repository.createTransaction(request)

        // if user role is employee, updating the points locally
        if (userRepository.getUserRole() == "employee") {
            val currentPoints = userRepository.getPoints()
            // Example: 500 stored points and an amount of 120 leave 380. The result is not
            // clamped, so an amount above the balance stores a negative value.
            userRepository.savePoints(currentPoints - amount)
        }
        // The server response is returned whatever the user role is.
        return result
    }

}
