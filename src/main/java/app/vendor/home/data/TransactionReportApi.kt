/*
 * Declares a Retrofit export call for the given months and language that returns the raw,
 * undecoded response body.
 */
package app.vendor.home.data

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TransactionReportApi {


    @GET("api/v1/transactions")
    suspend fun exportTransactions(
        @Query("filter[months]") months: String?,
        @Query("lang") lang: String?
    ): Response<ResponseBody>
}
