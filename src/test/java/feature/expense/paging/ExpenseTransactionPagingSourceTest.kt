/*
 * Robolectric tests that run ExpenseTransactionPagingSource through refresh loads against an
 * in-memory ExpenseApi and check the list and page keys it returns. The fake Api records every
 * (page, month) it is asked for and answers with the rows mapped to that page key. A key it has no
 * rows for gets an empty list. Every answer carries the same meta total of 1500.0. One source
 * instance is loaded twice in a row to show that a page repeating the previous one ends the list.
 * The same key and month strings the tests pass in are expected to reach the API unchanged.
 */
package feature.expense.paging

import android.app.Application
import androidx.paging.PagingSource
import app.auth.data.UserPreferences
import app.auth.data.UserSessionStore
import app.expense.transaction.ExpenseTransactionItem
import com.google.gson.Gson
import com.telrobex.android.feature_expense_management.domain.model.BookExpenseAttribute
import com.telrobex.android.feature_expense_management.domain.model.BookExpenseData
import com.telrobex.android.feature_expense_management.domain.model.BookExpenseRequest
import com.telrobex.android.feature_expense_management.domain.model.BookExpenseResponse
import com.telrobex.android.feature_expense_management.domain.model.ExpenseMeta
import com.telrobex.android.feature_expense_management.domain.model.GetBudgetingStatsResponse
import com.telrobex.android.feature_expense_management.domain.model.GetExpenseHistoryByMonthResponse
import com.telrobex.android.feature_expense_management.domain.model.GetExpenseTypesResponse
import h.l.a.s.a.api.ExpenseApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Page keys and day headers of the budget detail's expense list.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpenseTransactionPagingSourceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val session = UserSessionStore(UserPreferences(context, Gson()), context)

    /**
     * Builds one row of type "expense" with a "note <id>" text and a "yyyy-MM-dd HH:mm:ss"
     * timestamp; both date and amount feed the header checks below.
     */
    private fun expense(id: Int, date: String, amount: Double) =
        BookExpenseData(id, "expense", BookExpenseAttribute(amount, null, "note $id", date), null)

    /**
     * Fake API: only getExpenseHistory does anything, and the other endpoints answer empty
     * responses.
     */
    private class Api(val pages: Map<String, List<BookExpenseData>>) : ExpenseApi {
        // Requests in call order, so a test can check both which key and which month string
        // reached the API.
        val asked = mutableListOf<Pair<String, String>>()
        override suspend fun getExpenseTypes() = GetExpenseTypesResponse()
        // pageSize and lang are ignored, so the tests cannot check them.
        override suspend fun getExpenseHistory(pageSize: Int, page: String, lang: String, month: String): GetExpenseHistoryByMonthResponse {
            asked += page to month
            // The meta total is 1500.0 on every page, whatever rows it holds.
            return GetExpenseHistoryByMonthResponse(pages[page] ?: emptyList(), ExpenseMeta(1500.0))
        }
        override suspend fun bookExpense(lang: String, bookExpenseRequest: BookExpenseRequest) = BookExpenseResponse()
        override suspend fun getBudgetingStats(month: String) = GetBudgetingStatsResponse()
    }

    /**
     * Every load uses Refresh params with a load size of 30 and no placeholders, even for later
     * keys such as "2".
     */
    private fun load(source: ExpenseTransactionPagingSource, key: String?) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(key, 30, false))
    }

    @Test
    fun fullPageGivesDayHeaderThenRowsAndAsksForTheNextPage() {
        val api = Api(mapOf("1" to listOf(expense(1, "2024-03-05 10:00:00", 500.0), expense(2, "2024-03-05 12:00:00", 1000.0))))
        // A null key must become page "1", and the month "3/2024" is passed through as given.
        val page = load(ExpenseTransactionPagingSource(api, "3/2024", session), null) as PagingSource.LoadResult.Page<String, ExpenseTransactionItem>
        assertEquals(listOf("1" to "3/2024"), api.asked)
        // One header (type 0) for 5 Mar, then both rows (type 1), because the two expenses share
        // that day.
        assertEquals(listOf(0, 1, 1), page.data.map { it.type })
        assertEquals("05 Mar 2024", page.data[0].transactionDateTime)
        // 1,500.00 is both 500 + 1000 and the fake's meta total, so this check does not tell which
        // of them the header shows.
        assertEquals("1,500.00", page.data[0].amount)
        // A non-empty page 1 gives next key "2", and a refresh from the first page gives no
        // previous key.
        assertEquals("2", page.nextKey)
        assertNull(page.prevKey)
    }

    @Test
    fun emptyOrRepeatedPageEndsTheList() {
        val first = listOf(expense(1, "2024-03-05 10:00:00", 500.0))
        // Pages "1" and "2" hold the same rows, and the month is null.
        val source = ExpenseTransactionPagingSource(Api(mapOf("1" to first, "2" to first)), null, session)
        assertEquals("2", (load(source, null) as PagingSource.LoadResult.Page).nextKey)
        // This must run on the same source right after page "1": the repeat is only seen against
        // the page loaded before, and it yields no rows and no next key.
        val repeated = load(source, "2") as PagingSource.LoadResult.Page
        assertTrue(repeated.data.isEmpty())
        assertNull(repeated.nextKey)

        // A fresh source whose fake has no pages at all.
        val empty = load(ExpenseTransactionPagingSource(Api(emptyMap()), null, session), null) as PagingSource.LoadResult.Page
        assertTrue(empty.data.isEmpty())
        assertNull(empty.nextKey)
    }

    @Test
    fun nonNumericKeyIsAnError() {
        // The fake would answer rows for "x", so an empty answer is not what makes this load an
        // Error.
        val source = ExpenseTransactionPagingSource(Api(mapOf("x" to listOf(expense(1, "2024-03-05 10:00:00", 5.0)))), null, session)
        assertTrue(load(source, "x") is PagingSource.LoadResult.Error)
    }
}
