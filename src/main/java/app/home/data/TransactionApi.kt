/*
 * Declares a Retrofit GET for one page of transactions. It sends the page number, page size, start
 * date and end date as string query parameters.
 */
package app.home.data

import com.telrobex.android.feature_home.domain.model.TransactionResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TransactionApi {
    @GET("api/v1/transactions")
    suspend fun getTransactions(
        @Query("page") page: String,
        @Query("page_size") page_size: String,
        @Query("filter[start_date]") start_date: String,
        @Query("filter[end_date]") end_date: String
    ): TransactionResponse
}
