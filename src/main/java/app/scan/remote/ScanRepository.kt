/*
 * Passes both lunch card API calls through runRequest and gives the use cases plain response
 * models.
 */
package app.scan.remote

import app.core.util.runRequest
import com.telrobex.android.feature_scan_qr.domain.model.CreateTransactionRequest
import com.telrobex.android.feature_scan_qr.domain.model.CreateTransactionResponse
import com.telrobex.android.feature_scan_qr.domain.model.GetLunchCardStatusResponse

class ScanRepository(
    private val remote: LunchCardApi
) {

    suspend fun createTransaction(request: CreateTransactionRequest): CreateTransactionResponse = runRequest {
        // Only the ApiResponse's data is returned, so this method's result matches
        // getLunchCardStatus's unwrapped shape.
        remote.createTransaction(request).data
    }

    suspend fun getLunchCardStatus(): GetLunchCardStatusResponse = runRequest {
        remote.getLunchCard()
    }
}
