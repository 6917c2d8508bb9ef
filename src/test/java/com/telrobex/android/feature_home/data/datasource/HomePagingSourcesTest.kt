/*
 * Checks that BlogPagingSource and EmployeeTransactionPagingSource take the page query value of a
 * response's next link as the next key, and end with a null key when that link is null. It also
 * checks that their provider factories build a new source on every call. Fake APIs stand in for
 * the network: Blogs serves canned JSON by page key, and Transactions records the arguments of
 * each call. load runs one Refresh synchronously and expects a Page back.
 */
package com.telrobex.android.feature_home.data.datasource

import android.app.Application
import androidx.paging.PagingSource
import app.home.data.HomeApiProvider
import app.home.data.TransactionApi
import app.home.data.TransactionApiProvider
import app.home.ui.model.BlogUiModel
import app.transaction.model.TransactionItemUiModel
import com.google.gson.Gson
import com.telrobex.android.feature_home.data.api.HomeApi
import com.telrobex.android.feature_home.domain.model.BlogResponse
import com.telrobex.android.feature_home.domain.model.TransactionResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Page keys of the home posts and the lunch-card history, and their sources' factories.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomePagingSourcesTest {
    private val gson = Gson()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * getValue throws for a key that is not in the map, so a source asking for a page it was not
     * given fails the test. The other endpoints error if they are reached at all.
     */
    private class Blogs(val pages: Map<String, String>) : HomeApi {
        override suspend fun getBlogs(page: String): BlogResponse = Gson().fromJson(pages.getValue(page), BlogResponse::class.java)
        override suspend fun getCarousels() = error("not used")
        override suspend fun createQuestionnaire() = error("not used")
        override suspend fun getTipOfTheDay(lang: String) = error("not used")
    }

    /**
     * The next link is written as a quoted JSON string, or, when next is null, the template prints
     * the literal null, for example "next":null.
     */
    private fun blogPage(id: String, next: String?) = """{"data":[{"id":"$id","type":"blog","attributes":{"title":"T$id","summary":"S",
        "published_at":"2024-03-05T10:00:00Z","cover_xs":"a/xs.png","cover_sm":"a/sm.png","cover_md":"a/md.png","cover_lg":"a/lg.png"}}],
        "links":{"self":"https://api.example/api/v1/blogs?page=1","next":${next?.let { "\"$it\"" }},"last":"https://api.example/api/v1/blogs?page=2"}}"""

    /**
     * The request is a Refresh with the given key, load size 5 and no placeholders. The cast turns
     * an Error or Invalid result into a test failure.
     */
    private fun <V : Any> load(source: PagingSource<String, V>, key: String?) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(key, 5, false)) as PagingSource.LoadResult.Page<String, V>
    }

    @Test
    fun postsFollowTheNextLinksPageAndEndWithoutOne() {
        val api = Blogs(mapOf("1" to blogPage("11", "https://api.example/api/v1/blogs?page=2"), "2" to blogPage("12", null)))
        // A null key must ask for page "1", since that is the only page key the fake has besides
        // "2".
        val first = load(BlogPagingSource(api), null)
        // The next link ends in page=2, and the key is that value, not the whole URL.
        assertEquals("2", first.nextKey)
        assertEquals(listOf("11"), first.data.map(BlogUiModel::id))
        // The relative cover path "a/md.png" comes back prefixed with the media host.
        assertEquals("https://media.example/a/md.png", first.data[0].coverMd)
        val last = load(BlogPagingSource(api), "2")
        assertEquals(listOf("12"), last.data.map(BlogUiModel::id))
        assertNull(last.nextKey)
    }

    private class Transactions(val body: String) : TransactionApi {
        /**
         * Each call adds page, page_size, start_date and end_date in that order.
         */
        val asked = mutableListOf<List<String>>()
        override suspend fun getTransactions(page: String, page_size: String, start_date: String, end_date: String): TransactionResponse {
            asked += listOf(page, page_size, start_date, end_date)
            return Gson().fromJson(body, TransactionResponse::class.java)
        }
    }

    /**
     * The links also carry per_page_kaminari=10, so a key read from the wrong query parameter
     * would come out as "10".
     */
    private fun transactionPage(next: String?) = """{"data":[{"id":"9","type":"transaction","attributes":{"type":"purchase","shopname":"Noodle shop",
        "amount":60,"performed_at":1709632800}}],"included":[],"meta":{},
        "links":{"self":"https://api.example/api/v1/transactions?page=1&per_page_kaminari=10","next":${next?.let { "\"$it\"" }},
        "last":"https://api.example/api/v1/transactions?page=4&per_page_kaminari=10"}}"""

    @Test
    fun lunchCardHistoryNextKeyIsThePageNotThePageSize() {
        val api = Transactions(transactionPage("https://api.example/api/v1/transactions?page=2&per_page_kaminari=10"))
        val page = load(EmployeeTransactionPagingSource(api, "10", "from", "to", context), null)
        // The first load asks for page "1", with the page size and dates passed through exactly as
        // given to the source.
        assertEquals(listOf(listOf("1", "10", "from", "to")), api.asked)
        assertEquals("2", page.nextKey)
        val row: TransactionItemUiModel = page.data.single()
        assertEquals("Noodle shop", row.shopName)
        // An attribute type of "purchase" maps to isPurchase being true.
        assertEquals(true, row.isPurchase)
        // performed_at is in seconds, and the row's date holds it in milliseconds, that is
        // 1709632800 times 1000.
        assertEquals(1709632800000L, row.transactionDate.time)

        // Loading page "4", whose response has no next link, ends paging with a null key.
        val last = load(EmployeeTransactionPagingSource(Transactions(transactionPage(null)), "10", "from", "to", context), "4")
        assertNull(last.nextKey)
    }

    @Test
    fun factoriesBuildANewSourceForEachRefresh() {
        // A PagingSource cannot be loaded again after it is invalidated, so each call of the
        // provider must return a new instance. The fakes are never loaded here, which is why an
        // empty map and an empty body are enough.
        val blogs = HomeApiProvider { BlogPagingSource(Blogs(emptyMap())) }
        assertNotSame(blogs(), blogs())
        val transactions = TransactionApiProvider { EmployeeTransactionPagingSource(Transactions(""), "10", "a", "b", context) }
        assertNotSame(transactions(), transactions())
    }
}
