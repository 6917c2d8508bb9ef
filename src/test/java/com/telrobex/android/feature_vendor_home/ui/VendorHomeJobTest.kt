/*
 * Checks the shop's takings screens after a real sale that an employee makes against the test
 * server. vendorHomeAfterASaleToday signs the shop in and logs an employee in on a separate
 * ServerRig. It posts a 120 sale, plus optional 10-unit sales, to the shop's device id, then signs
 * the shop in again, launches and deep-links to the vendor home. tapText climbs from a visible
 * label to the nearest ancestor that takes taps, and texts lists the visible labels. The tests use
 * both to walk the history, weekly and daily screens, the card return, paging and the statement
 * export.
 */
package com.telrobex.android.feature_vendor_home.ui

import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.auth.data.ServerRig
import app.data.state.Resource
import app.vendor.home.binding.TransactionHistoryGroupBinding
import app.scan.remote.LunchCardApi
import app.scan.remote.ScanRepository
import app.scan.usecase.CreateTransactionUseCase
import com.google.android.material.chip.Chip
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.currentScreen
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.WeeklyTransactionFragment
import com.telrobex.android.feature_onboarding.all
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.shows
import com.telrobex.android.library_weekly_graph.ui.WeeklyGraph
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Taps the row or button that shows the text (the nearest view that answers taps). */
private fun NavHostActivity.tapText(text: String) {
    // Only shown TextViews whose whole text equals the argument count; first throws if there is
    // none.
    var view: View? = screen().all().first { it is TextView && it.isShown && it.text.toString() == text }
    // Climbs parents until one has a click listener, because the label itself may not take taps;
    // if none does, view ends as null and !! fails the test.
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
}

private fun NavHostActivity.texts(): List<String> = screen().all().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

/** The shop's takings screens, from its home card to the history, its details, the card return and the statement. */
@RunWith(RobolectricTestRunner::class)
class VendorHomeJobTest {
    /**
     * The English locale keeps formatted month names independent of the JVM's default locale.
     */
    private val month = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)

    /** The employee pays the shop 120 today (the seed holds 105 earlier this month), then the shop opens its home. */
    private fun vendorHomeAfterASaleToday(host: AppHost, smallSales: Int = 0): NavHostActivity {
        host.signIn("noodleshop", "vendor123") // the shop's device is known to the server
        // The employee has its own ServerRig login and uid, apart from the session the app holds.
        val employee = ServerRig(host.server).apply { login("somchai", "employee123", "uid-somchai") }
        runBlocking {
            employee.repository.getUserProfile()
            CreateTransactionUseCase(ScanRepository(employee.retrofit.create(LunchCardApi::class.java)), employee.repository)
                .execute(120, System.currentTimeMillis() / 1000, 1, "EMP001", "Noodle Corner", "uid-somchai", AppHost.DEVICE_ID, "today-1")
            // With smallSales = 20 this adds twenty 10-unit sales after the 120 one, 21 sales in
            // all, which the paging test relies on.
            repeat(smallSales) {
                CreateTransactionUseCase(ScanRepository(employee.retrofit.create(LunchCardApi::class.java)), employee.repository)
                    .execute(10, System.currentTimeMillis() / 1000, 1, "EMP001", "Noodle Corner", "uid-somchai", AppHost.DEVICE_ID, "small-$it")
            }
        }
        host.signIn("noodleshop", "vendor123")
        val activity = host.launch()
        host.settle(4000)
        // The vendor home is opened by deep link rather than by tapping through the app.
        activity.navController.navigate(Uri.parse("mula://vendorHomeFragment"))
        host.settle(2000)
        return activity
    }

    private fun history(host: AppHost, activity: NavHostActivity) {
        activity.findViewById<View>(R.id.card_month).performClick()
        host.settle(2000)
        assertEquals("transactionHistoryFragment", host.destinationName(activity))
    }

    @Test
    fun homeShowsTodayTheMonthAndTheWeeksBars() = AppHost().use { host ->
        val activity = vendorHomeAfterASaleToday(host)
        assertEquals("vendorHomeDeepLink", host.destinationName(activity))
        val balances = activity.screen().all().filter { it.id == R.id.text_balance }.map { (it as TextView).text.toString() }
        // 120 is today's takings, and 225 is the month: 120 plus the 105 already in the seed.
        assertEquals(listOf("120", "225"), balances)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // Sunday-first lists below; a Wednesday gives 3.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1 // 0 = Sunday
        val bars = listOf(R.id.sunGraph, R.id.monGraph, R.id.tueGraph, R.id.wedGraph, R.id.thuGraph, R.id.friGraph, R.id.satGraph)
        assertEquals(100, activity.findViewById<ProgressBar>(bars[today]).progress)
        val graph = activity.findViewById<WeeklyGraph>(R.id.weeklyGraph)
        assertEquals("120", graph.binding.titleText.text.toString()) // the label stands over today

        // tapping another day's value moves the label there with that day's takings
        val other = (today + 1) % 7
        val values = listOf(R.id.sunValue, R.id.monValue, R.id.tueValue, R.id.wedValue, R.id.thuValue, R.id.friValue, R.id.satValue)
        // Expected amounts come from the graph's own model, so the check holds whichever day the
        // next one is.
        val amounts = graph.weeklyGraphUiModel.run { listOf(sun, mon, tue, wed, thur, fri, sat) }.map { it.amount }
        graph.findViewById<View>(values[other]).performClick()
        host.settle(200)
        assertEquals(amounts[other].toString(), graph.binding.titleText.text.toString())
    }

    @Test
    fun historyShowsTheMonthAndAnotherMonthCanBeChosen() = AppHost().use { host ->
        val activity = vendorHomeAfterASaleToday(host)
        history(host, activity)
        val now = Calendar.getInstance()
        // The history opens on the current month, showing its name and the total 225.
        assertTrue(activity.texts().containsAll(listOf(month.format(now.time), "225")))

        activity.tapText(month.format(now.time))
        host.settle(500)
        assertEquals("monthSelectorBottomSheetDialog", host.destinationName(activity))
        // apply changes now in place, so before is one month earlier; in January this gives
        // December of the previous year.
        val before = now.apply { add(Calendar.MONTH, -1) }.time
        // The selector is tapped by month name alone, with no year.
        activity.tapText(SimpleDateFormat("MMMM", Locale.ENGLISH).format(before))
        host.settle(2000)
        assertEquals("transactionHistoryFragment", host.destinationName(activity))
        assertTrue(activity.texts().contains(month.format(before)))
        // 225 must be gone, since this month's takings do not belong to the month before.
        assertFalse(activity.texts().contains("225"))
    }

    @Test
    fun aWeekOpensItsDaysAndADayItsSalesPageByPage() = AppHost().use { host ->
        val activity = vendorHomeAfterASaleToday(host)
        history(host, activity)
        activity.tapText("Weekly")
        host.settle(500)
        // a week's card shows its dates in the date label and its takings in the amount label
        val card = DataBindingUtil.findBinding<TransactionHistoryGroupBinding>(
            activity.screen().all().first { it is TextView && it.isShown && it.text.startsWith("Week ") })!!
        // The card's date and amount labels must show its group's subTitle and total.
        assertEquals(listOf(card.group!!.subTitle, card.group!!.total), listOf(card.dateLabel.text.toString(), card.amountLabel.text.toString()))
        val week = activity.texts().first { it.startsWith("Week ") }
        activity.tapText(week)
        host.settle(1000)
        assertEquals("weeklyTransactionFragment", host.destinationName(activity))

        // EEE in English gives the short day name, such as Mon, which the week screen shows as a
        // day label.
        val today = SimpleDateFormat("EEE", Locale.ENGLISH).format(Calendar.getInstance().time)
        activity.tapText(today)
        host.settle(2000)
        assertEquals("dailyTransactionFragment", host.destinationName(activity))
        assertTrue(activity.screen().shows("EMP001"))
        assertTrue(activity.screen().shows("120"))
    }

    @Test
    fun returningTheShopsCardGoesHomeWithoutIt() = AppHost().use { host ->
        val activity = vendorHomeAfterASaleToday(host)
        history(host, activity)
        activity.findViewById<View>(R.id.button_return).performClick()
        host.settle(500)
        assertEquals("returnLunchCardConfirmationDialog", host.destinationName(activity))
        activity.screen().findViewById<View>(R.id.confirm_action).performClick()
        host.settle(2000)
        assertEquals("homeDeepLink", host.destinationName(activity))
        assertNull(runBlocking { ServerRig(host.server).repository.getUserProfile() }.lunchCardInfo)
    }

    @Test
    fun aDaysSalesComeInPagesUntilTheLast() = AppHost().use { host ->
        val activity = vendorHomeAfterASaleToday(host, smallSales = 20)
        history(host, activity) // the month card opens the days
        activity.tapText(SimpleDateFormat("EEE", Locale.ENGLISH).format(Calendar.getInstance().time))
        host.settle(2000)
        assertEquals("dailyTransactionFragment", host.destinationName(activity))
        // the server answers 20 a page: the 21st sale comes with the second page, as the list's end shows
        val list = activity.screen().all().filterIsInstance<RecyclerView>().single()
        // Positions 0 to 19 fill the first page of 20, so scrolling to 20 reaches past it.
        list.scrollToPosition(20)
        host.settle(1000)
        // The 120 sale plus 20 small sales make 21 items.
        assertEquals(21, list.adapter!!.itemCount)
    }

    /** The week's and the day's screens have their own Return button and their own way home. */
    private fun returnFrom(detail: String, backToTheWeek: Boolean = false) = AppHost().use { host ->
        val activity = vendorHomeAfterASaleToday(host)
        history(host, activity)
        activity.tapText("Weekly")
        host.settle(500)
        activity.tapText(activity.texts().first { it.startsWith("Week ") })
        host.settle(1000)
        // The day's screen needs a day tapped, and backToTheWeek also opens one before going back.
        if (detail == "dailyTransactionFragment" || backToTheWeek) {
            activity.tapText(SimpleDateFormat("EEE", Locale.ENGLISH).format(Calendar.getInstance().time))
            host.settle(2000)
        }
        if (backToTheWeek) {
            activity.onBackPressedDispatcher.onBackPressed()
            host.settle(1000)
        }
        assertEquals(detail, host.destinationName(activity))
        var returns = 0 // return requests the week's screen starts: each first shows as loading
        (activity.currentScreen() as? WeeklyTransactionFragment)?.viewModel?.result?.observeForever { if (it is Resource.Loading) returns++ }
        activity.findViewById<View>(R.id.button_return).performClick()
        host.settle(500)
        activity.screen().findViewById<View>(R.id.confirm_action).performClick()
        host.settle(2000)
        assertEquals("homeDeepLink", host.destinationName(activity))
        assertNull(runBlocking { ServerRig(host.server).repository.getUserProfile() }.lunchCardInfo)
        // the card is returned once: no second request fails with an error
        if (detail == "weeklyTransactionFragment") assertEquals(1, returns)
        // No snackbar text view on screen means no error message was shown.
        assertNull(activity.findViewById<View>(com.google.android.material.R.id.snackbar_text))
    }

    @Test
    fun theWeeksScreenReturnsTheCardToo() = returnFrom("weeklyTransactionFragment")

    @Test
    fun theWeeksScreenReturnsTheCardOnceAfterADayWasOpenedAndLeft() = returnFrom("weeklyTransactionFragment", backToTheWeek = true)

    @Test
    fun theDaysScreenReturnsTheCardToo() = returnFrom("dailyTransactionFragment")

    @Test
    fun aStatementOfTheChosenMonthIsSavedToDownloads() = AppHost().use { host ->
        val activity = vendorHomeAfterASaleToday(host)
        history(host, activity)
        activity.findViewById<View>(R.id.button_export_statement).performClick()
        host.settle(500)
        assertEquals("requestStatementFragment", host.destinationName(activity))
        val export = activity.screen().all().first { it is com.google.android.material.button.MaterialButton }
        assertFalse(export.isEnabled) // no month chosen yet
        // MMM gives the short month name, and the chip is matched by how its text starts.
        val thisMonth = SimpleDateFormat("MMM", Locale.ENGLISH).format(Calendar.getInstance().time)
        activity.findViewById<View>(R.id.flex_layout_current_year).all().filterIsInstance<Chip>()
            .first { it.text.toString().startsWith(thisMonth) }.performClick()
        host.settle(200)
        assertTrue(export.isEnabled)
        export.performClick()
        host.settle(2000)

        assertEquals(activity.getString(R.string.toast_export_report_success), ShadowToast.getTextOfLatestToast())
        // moveToLast takes the last row of the Downloads query, taken as the file just saved, and
        // its _ID is appended to the Downloads URI.
        val saved = activity.contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID), null, null, null)!!
            .use { it.moveToLast(); MediaStore.Downloads.EXTERNAL_CONTENT_URI.buildUpon().appendPath(it.getLong(0).toString()).build() }
        val csv = activity.contentResolver.openInputStream(saved)!!.bufferedReader().readText()
        // The CSV text doubles as the failure message; some line must hold both the card
        // identifier and 120.
        assertTrue(csv, csv.lines().any { "EMP001" in it && "120" in it })
    }
}
