/*
 * Retrofit interface for the budget journal endpoints: expense types, monthly expense history,
 * booking an expense and monthly budgeting stats. Every call is a suspend function that returns
 * the parsed response directly. A month is sent under the query key filter[month].
 */
package h.l.a.s.a.api

import com.telrobex.android.feature_expense_management.domain.model.BookExpenseRequest
import com.telrobex.android.feature_expense_management.domain.model.BookExpenseResponse
import com.telrobex.android.feature_expense_management.domain.model.GetBudgetingStatsResponse
import com.telrobex.android.feature_expense_management.domain.model.GetExpenseHistoryByMonthResponse
import com.telrobex.android.feature_expense_management.domain.model.GetExpenseTypesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ExpenseApi {

    @GET(value = "api/v1/budget_journals/expense_types")
    suspend fun getExpenseTypes(): GetExpenseTypesResponse

    /**
     * page is sent as a string, and the history extension always passes "1".
     */
    @GET("api/v1/budget_journals/expense_history")
    suspend fun getExpenseHistory(
        @Query("page_size") pageSize: Int,
        @Query("page") page: String,
        @Query("lang") lang: String,
        @Query("filter[month]") month: String
    ): GetExpenseHistoryByMonthResponse

    @POST("api/v1/budget_journals/book_expense")
    suspend fun bookExpense(
        @Query("lang") lang: String,
        @Body bookExpenseRequest: BookExpenseRequest
    ): BookExpenseResponse

    /**
     * This POST carries its month in the query rather than in a body.
     */
    @POST("api/v1/budget_journals/budgeting_stats")
    suspend fun getBudgetingStats(@Query("filter[month]") month: String): GetBudgetingStatsResponse

}
