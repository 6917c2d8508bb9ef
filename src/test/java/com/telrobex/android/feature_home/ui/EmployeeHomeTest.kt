/*
 * Runs the home screen as the seeded employee, who signs in before launch. It checks that the
 * header shows a name and coins, and that the lunch card replaces the guest's language and loan
 * buttons. It also checks that "view all", the mandatory course link and the board's course link
 * open single sign-on pages from the host's server, whose text is fetched to confirm the sign-in.
 * The last test covers the notification, profile, sign-in and survey links.
 */
package com.telrobex.android.feature_home.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrobex.android.AppHost
import com.telrobex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

// Home of a signed-in employee: the header and lunch card in place of the guest's buttons, and the
// signed-in (SSO) pages for all posts and the mandatory course.
@RunWith(RobolectricTestRunner::class)
class EmployeeHomeTest {
    /**
     * Reads only the children laid out at the moment, so items scrolled out of view are not
     * counted.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun anEmployeeSeesNameCoinsAndLunchCardInPlaceOfTheGuestButtons() = AppHost().use { host ->
        val root = host.launchAsEmployee().home().requireView()
        assertEquals("Somchai", root.findViewById<TextView>(R.id.home_name).text.toString())
        assertEquals("", root.findViewById<TextView>(R.id.home_guest).text.toString())
        // The coins figure only needs to appear somewhere inside the banner, which the text search
        // below checks.
        assertTrue(root.findViewById<View>(R.id.home_guest_banner).findViewsWithText("120 coins"))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.home_notification_button).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.home_language_button).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.home_loan_button).visibility)
        // the lunch card from the profile: EMP001 with its balance and expiry
        val cards = root.findViewById<View>(R.id.home_lunch_cards).findViewById<RecyclerView>(R.id.bannerRecyclerView)
        assertEquals(1, cards.adapter!!.itemCount)
        // The shop part before the dash is empty, so the card shows only " - " followed by its id.
        assertEquals(listOf(" - EMP001"), cards.texts(R.id.lunch_card_shop))
        // The balance is shown with a thousands separator and no decimals.
        assertEquals(listOf("1,500"), cards.texts(R.id.lunch_card_balance))
        assertEquals(listOf("31 Dec 2030"), cards.texts(R.id.lunch_card_expiry))
        assertEquals(listOf("Borrow wisely", "Lunch on a lunch card", "Plan your monthly budget"),
            root.findViewById<RecyclerView>(R.id.latest_posts_list).texts(R.id.post_title))
    }

    /**
     * FIND_VIEWS_WITH_TEXT collects the descendants whose text contains the search text, ignoring
     * case, and the helper reports whether any were found.
     */
    private fun View.findViewsWithText(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test
    fun allPostsAndTheMandatoryCourseOpenAsSignedInPages() = AppHost().use { host ->
        val activity = host.launchAsEmployee()
        activity.home().requireView().findViewById<View>(R.id.label_view_all).performClick()
        host.settle(1500)
        assertEquals("webViewFragment", host.destinationName(activity))
        val blogs = activity.shownWebView().loadedUrl
        val base = host.server.baseUrl()
        // The base URL is escaped so its dots match literally. The sign-in token is any run of
        // word characters and the user id is any run of digits, while the remaining parameters
        // must match in exactly this order. The URL doubles as the failure message.
        assertTrue(blogs, Regex("${Regex.escape(base)}sso/\\w+\\?userid=\\d+&landingpage=blog" +
            "&appid=com.telrobex.android&guest=no&lang=en&os=android&companyid=1").matches(blogs))
        // the link the server handed out signs the employee in on the posts page
        assertTrue(URL(blogs).readText().contains("Signed in as Somchai (blog)"))

        // Going back to home first means the next link is opened from home, as it would be from a
        // carousel or tip.
        activity.onBackPressedDispatcher.onBackPressed()
        host.settle(500)
        // a carousel or tip linking mula://mandatory-course
        activity.home().openDeepLink("mula://mandatory-course")
        host.settle(1500)
        assertEquals("webViewFragment", host.destinationName(activity))
        val course = activity.shownWebView().loadedUrl
        // Surrounding landingpage=course with "&" on both sides ensures it is a whole parameter
        // with more parameters after it.
        assertTrue(course, course.startsWith(base + "sso/") && course.contains("&landingpage=course&"))
        assertTrue(URL(course).readText().contains("Signed in as Somchai (course)"))
    }

    @Test
    fun theBoardsCourseLinkShowsTheSignedInCoursePage() = AppHost().use { host ->
        val activity = host.launchAsEmployee()
        activity.home().openDeepLink("mula://board")
        host.settle(500)
        assertEquals("applyLoanFragment", host.destinationName(activity))
        // the board's course link opens home, then the course the board's view model asked the server for
        assertTrue(activity.shownWebView().follow("mula://mandatory-course"))
        host.settle(1500)
        assertEquals("webViewFragment", host.destinationName(activity))
        // The course page sits directly on home, not on the board it was opened from.
        assertEquals(R.id.homeDeepLink, activity.navController.previousBackStackEntry!!.destination.id)
        val course = activity.shownWebView().loadedUrl
        assertTrue(course, course.startsWith(host.server.baseUrl() + "sso/") && course.contains("&landingpage=course&"))
        assertTrue(URL(course).readText().contains("Signed in as Somchai (course)"))
    }

    @Test
    fun aSignedInEmployeesHomeLinks() = AppHost().use { host ->
        val activity = host.launchAsEmployee()
        // Each link is opened from home, so the helper goes back and waits before the next one.
        fun back() { activity.onBackPressedDispatcher.onBackPressed(); host.settle(500) }
        activity.home().requireView().findViewById<View>(R.id.home_notification_button).performClick()
        host.settle(500)
        assertEquals("notificationsFragment", host.destinationName(activity))
        back()
        // the header with the avatar and name
        (activity.home().requireView().findViewById<View>(R.id.home_avatar).parent as View).performClick()
        host.settle(500)
        assertEquals("profileSettingsFragment", host.destinationName(activity))
        back()
        // a signed-in user stays home on a sign-in link and goes straight to the survey on its link
        activity.home().openDeepLink("mula://login")
        host.settle(300)
        assertEquals("homeDeepLink", host.destinationName(activity))
        activity.home().openDeepLink("mula://ia")
        host.settle(1000)
        assertEquals("iaSurveyFragment", host.destinationName(activity))
    }
}
