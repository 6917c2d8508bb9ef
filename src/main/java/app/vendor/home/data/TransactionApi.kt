/*
 * Declares the Retrofit endpoints for the paged transaction list, one month's transactions and
 * transaction statistics, each a suspend call returning a parsed response.
 */
package app.vendor.home.data

import com.telrobex.android.feature_vendor_home.domain.model.MonthlyTransactionResponse
import com.telrobex.android.feature_vendor_home.domain.model.TransactionResponse
import com.telrobex.android.feature_vendor_home.domain.model.TransactionStatResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TransactionApi {

    /**
     * Retrofit leaves null query parameters out of the URL, so the defaults here send no page,
     * size or date filter.
     */
    @GET("api/v1/transactions")
    suspend fun getTransactions(
        @Query("page") page: String? = null,
        @Query("page_size") pageSize: String? = null,
        @Query("filter[date]") date: String? = null,
        @Query("locale") locale: String = "en"
    ): TransactionResponse

    @GET("api/v1/transactions/monthly")
    suspend fun getMonthlyTransactions(
        @Query("month") month: Int,
        @Query("year") year: Int,
        @Query("locale") locale: String = "en"
    ): MonthlyTransactionResponse

    /**
     * The leading slash resolves this path from the host root, dropping any path in the base URL.
     */
    @GET("/api/v1/transactions/stats")
    suspend fun getTransactionStats(
        @Query("locale") locale: String = "en"
    ): TransactionStatResponse

}
