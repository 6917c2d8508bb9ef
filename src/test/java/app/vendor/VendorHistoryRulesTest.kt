/*
 * Checks how vendor takings become view models: the weekly bar graph from the stat response, Thai
 * month labels in the Buddhist era, the monthly history grouped by week and day, and the paged day
 * list. The TransactionApi object serves canned JSON. Every transactions page holds one item whose
 * id is the page asked for, and only page 1's next link carries page=2. The month has two weeks,
 * of which only one has takings. getTransactionStats throws, since the graph is built from a
 * response parsed in the test.
 */
package app.vendor

import android.app.Application
import androidx.paging.PagingSource
import app.vendor.home.data.PagingSourceProvider
import app.vendor.home.data.TransactionApi
import app.vendor.home.data.TransactionHistoryRepository
import app.vendor.home.data.TransactionItemMapper
import app.vendor.home.fragment.WeeklyGraphMapper
import app.graph.model.WeeklyGraphUiModel
import com.google.gson.Gson
import com.telrobex.android.feature_vendor_home.domain.model.MonthlyTransactionResponse
import com.telrobex.android.feature_vendor_home.domain.model.TransactionResponse
import com.telrobex.android.feature_vendor_home.domain.model.TransactionStatResponse
import com.telrobex.android.feature_vendor_home.domain.usecase.GetMonthlyTransactionHistoryUseCase
import com.telrobex.android.feature_vendor_home.ui.month_selector.model.MonthInfoUiModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The vendor's takings as the home graph, the month list and the history show them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VendorHistoryRulesTest {
    private val gson = Gson()
    /**
     * Records every page key the API was called with, in order.
     */
    private val pagesAsked = mutableListOf<String?>()

    private val api = object : TransactionApi {
        override suspend fun getTransactions(page: String?, pageSize: String?, date: String?, locale: String): TransactionResponse {
            pagesAsked += page
            // Page 1 links to page 2, page 2's link has no page parameter, and any other page gets
            // a null next link.
            val next = when (page) { "1" -> "\"http://127.0.0.1/api/v1/transactions?page=2&page_size=$pageSize\""
                "2" -> "\"http://127.0.0.1/api/v1/transactions?page_size=$pageSize\"" else -> "null" }
            return gson.fromJson("""{"data":[{"id":"$page","type":"transaction","attributes":{"time":"09:15","lunch_card_identifier":"LC-0001","amount":"1,250"}}],
                "included":[],"links":{"self":"","next":$next,"last":""},"meta":{"daily":0,"weekly":0,"monthly":0}}""", TransactionResponse::class.java)
        }

        override suspend fun getMonthlyTransactions(month: Int, year: Int, locale: String): MonthlyTransactionResponse = gson.fromJson(
            """{"data":[
              {"id":"w2","type":"week","attributes":{"week_number":"2","start_date":"8 Jan","end_date":"14 Jan 2024","total":1500,"days":[
                {"weekday":"Tue","date":"9 Jan 2024","total":1500,"collection":[{"time":"12:00","lunch_card_identifier":"LC-1","amount":1000},{"time":"12:05","lunch_card_identifier":"LC-2","amount":500}]},
                {"weekday":"Mon","date":"8 Jan 2024","total":0,"collection":[]}]}},
              {"id":"w1","type":"week","attributes":{"week_number":"1","start_date":"1 Jan","end_date":"7 Jan 2024","total":0,"days":[
                {"weekday":"Sun","date":"7 Jan 2024","total":0,"collection":[]}]}}],
              "meta":{"total":1500}}""", MonthlyTransactionResponse::class.java)

        override suspend fun getTransactionStats(locale: String) = throw UnsupportedOperationException()
    }

    /**
     * Builds a stat response with only the daily map filled in, maps it through WeeklyGraphMapper
     * and casts the result to WeeklyGraphUiModel.
     */
    private fun graph(daily: String): WeeklyGraphUiModel = WeeklyGraphMapper.INSTANCE.apply(gson.fromJson(
        """{"data":{"id":"1","type":"transaction_stat","attributes":{"today_total":{"date":"","total":0},
        "monthly_total":{"name":"","total":0},"weekday_total":{"start_date":"","end_date":"","total":0,"daily":$daily}}}}""",
        TransactionStatResponse::class.java)) as WeeklyGraphUiModel

    @Test
    fun weeklyBarsArePercentOfTheBestDayAndTodayIsMarked() {
        val week = graph("""{"Mon":200,"Tue":50,"Wed":33,"Thu":0,"Fri":100,"Sat":0,"Sun":199}""")
        val days = listOf(week.mon, week.tue, week.wed, week.thur, week.fri, week.sat, week.sun)
        // Each bar is the day's total as a whole percentage of the best day, cut down rather than
        // rounded: Wed's 33 of 200 is 16.5 and shows as 16, and Sun's 199 is 99.5 and shows as 99.
        assertEquals(listOf(100, 25, 16, 0, 50, 0, 99), days.map { it.percentage })
        assertEquals("200", week.maxBalance)
        // Finds today's index in a Monday-first week, matching the order of days, so exactly that
        // one bar must be flagged.
        val today = listOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY,
            Calendar.SATURDAY, Calendar.SUNDAY).indexOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
        assertEquals(listOf(today), days.indices.filter { days[it].isToday })

        // a week without takings draws empty bars
        assertEquals(List(7) { 0 }, graph("""{"Mon":0,"Tue":0,"Wed":0,"Thu":0,"Fri":0,"Sat":0,"Sun":0}""").let {
            listOf(it.mon, it.tue, it.wed, it.thur, it.fri, it.sat, it.sun).map { day -> day.percentage }
        })
    }

    @Test
    fun monthsShowTheBuddhistYearInThai() {
        val march = MonthInfoUiModel(GregorianCalendar(2024, Calendar.MARCH, 31).time, GregorianCalendar(2024, Calendar.MARCH, 1).time)
        assertEquals("March 2024", march.formatMonthYear("en"))
        // Thai shows the Buddhist-era year, 2024 + 543 = 2567, and the language code is matched
        // regardless of case.
        assertEquals("2567", march.formatYear("th"))
        assertEquals("2567", march.formatYear("TH"))
    }

    @Test
    fun monthlyHistoryGroupsDaysWithTakingsAndWeeksWithSuchDays() = runBlocking {
        // The use case is invoked with a shop name, month 1, year 2024 and locale en.
        val history = GetMonthlyTransactionHistoryUseCase(TransactionHistoryRepository(api))("Noodle Shop", 1, 2024, "en")

        // Of the month's three days, only 9 Jan has entries, so it is the single daily item; its
        // total of 1500 is formatted with a grouping comma.
        val day = history.dailyTransactions.single()
        assertEquals(listOf("Tue", "9 Jan 2024", "1,500"), listOf(day.title, day.subTitle, day.total))
        // The first and second entries of the day's collection become transaction1 and
        // transaction2.
        assertEquals("LC-1", day.transaction1.transactionId)
        assertEquals(500, day.transaction2?.amountInt)

        // Week 1 has only an empty day and is dropped; week 2's subtitle joins its start and end
        // dates with a dash.
        val week = history.weeklyTransactions.single()
        assertEquals(listOf("2", "8 Jan - 14 Jan 2024", "1,500"), listOf(week.title, week.subTitle, week.total))
        assertEquals(listOf(day), week.dailyTransactions)
        // The month total is taken from meta.
        assertEquals(1500, history.totalBalance)
    }

    @Test
    fun dayListPagesFollowTheNextLinkWithAFreshSourcePerRefresh() = runBlocking {
        val provider = PagingSourceProvider(api, "20", "9 Jan 2024", "en")
        // Each call to the provider builds a new PagingSource.
        val source = provider()
        assertNotSame(source, provider())

        // A refresh with no key asks the API for page 1, as pagesAsked shows, and the page
        // parameter of the next link becomes the next key.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals("2", first.nextKey)
        // The amount string 1,250 maps to the integer 1250.
        assertEquals(1250, TransactionItemMapper.map(first.data.single()).amountInt)
        val last = source.load(PagingSource.LoadParams.Append("2", 20, false)) as PagingSource.LoadResult.Page
        // Page 2's next link has no page parameter, so there is no next key.
        assertNull(last.nextKey)
        // a "next": null link ends the list too, rather than failing the load
        assertNull((source.load(PagingSource.LoadParams.Append("3", 20, false)) as PagingSource.LoadResult.Page).nextKey)
        assertEquals(listOf("1", "2", "3"), pagesAsked)
    }
}
