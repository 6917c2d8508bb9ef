/*
 * Retrofit interface with two suspending endpoints: one reads the lunch card status as a bare
 * body, and the other posts a transaction request.
 */
package app.scan.remote

import app.core.network.ApiResponse
import com.telrobex.android.feature_scan_qr.domain.model.CreateTransactionRequest
import com.telrobex.android.feature_scan_qr.domain.model.CreateTransactionResponse
import com.telrobex.android.feature_scan_qr.domain.model.GetLunchCardStatusResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LunchCardApi {

    @GET("api/v1/lunch_card")
    suspend fun getLunchCard(): GetLunchCardStatusResponse

    @POST("api/v1/transactions")
    suspend fun createTransaction(@Body request: CreateTransactionRequest) : ApiResponse<CreateTransactionResponse>

}
