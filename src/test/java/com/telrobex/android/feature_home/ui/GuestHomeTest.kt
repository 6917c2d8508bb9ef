/*
 * Runs the home screen as a guest and checks which header buttons show and that the carousels, tip
 * and posts come from the server. It also checks that posts, "view all" and the board page load
 * public URLs with the app's query parameters and guest=yes. App links handled by a page's web
 * view client lead to the board, or to sign-in for the sign-in and budget links. The last test
 * switches the language and reads the screen again from the activity that replaces the first one.
 */
package com.telrobex.android.feature_home.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.currentScreen
import com.telrobex.android.launchAsGuest
import app.core.util.getSavedLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Home, its web view, posts and the board page as a guest (a new user who accepted the terms without an account).
@RunWith(RobolectricTestRunner::class)
class GuestHomeTest {
    /**
     * The cast fails if any screen other than home is showing.
     */
    private fun home(activity: NavHostActivity) = activity.currentScreen() as HomeFragment

    private fun texts(list: RecyclerView, id: Int) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun aGuestSeesCarouselsTipAndLatestPostsFromTheServer() = AppHost().use { host ->
        val activity = host.launchAsGuest()
        val home = home(activity)
        assertEquals("homeDeepLink", host.destinationName(activity))
        val root = home.requireView()
        // A guest gets the guest label and loan button, but no notifications or lunch cards, which
        // is the reverse of an employee.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.home_guest).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.home_loan_button).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.home_notification_button).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.home_lunch_cards).visibility)
        val carousels = root.findViewById<View>(R.id.home_carousels).findViewById<RecyclerView>(R.id.bannerRecyclerView)
        assertEquals(2, carousels.adapter!!.itemCount)
        // the carousel slides on by itself every 4 s: the item on screen shows the server's carousel at its position
        val shown = (carousels.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        assertEquals(listOf("Keep a budget", "Learn about money")[shown], texts(carousels, R.id.carousel_title).first())
        val tip = root.findViewById<ViewGroup>(R.id.home_tip_of_the_day)
        assertTrue(tip.findViewsWithText("Note every expense for one week to see where your money goes."))
        // the posts come newest first
        assertEquals(listOf("Borrow wisely", "Lunch on a lunch card", "Plan your monthly budget"),
            texts(root.findViewById(R.id.latest_posts_list), R.id.post_title))
    }

    /**
     * A match is any descendant whose text contains the search text, ignoring case.
     */
    private fun ViewGroup.findViewsWithText(text: String): Boolean =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test
    fun aPostOpensInTheWebViewWithTheAppsQueryParameters() = AppHost().use { host ->
        val activity = host.launchAsGuest()
        home(activity).requireView().findViewById<RecyclerView>(R.id.latest_posts_list).getChildAt(0).performClick()
        host.settle(500)
        assertEquals("webViewFragment", host.destinationName(activity))
        // A post opens its own page with the same app parameters, and guest=yes, as the other
        // guest pages.
        assertEquals("https://web.example/blogs/3?appid=com.telrobex.android&guest=yes&lang=en&os=android",
            shadowOf(activity.shownWebView()).lastLoadedUrl)
    }

    @Test
    fun aMulaLinkInTheWebViewLeavesItForThatScreen() = AppHost().use { host ->
        val activity = host.launchAsGuest()
        home(activity).requireView().findViewById<View>(R.id.label_view_all).performClick()
        host.settle(500)
        // a guest's "view all" is the public posts page
        val web = activity.shownWebView()
        // A guest's "view all" is a plain public page, not a single sign-on link.
        assertEquals("https://site.example/blog/index.html?appid=com.telrobex.android&guest=yes&lang=en&os=android",
            shadowOf(web).lastLoadedUrl)
        // Returning true means the client handled the app link itself and the web view did not
        // load it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "mula://board"))
        host.settle(500)
        assertEquals("applyLoanFragment", host.destinationName(activity))
    }

    @Test
    fun theLoanButtonOpensTheBoardPageForAGuest() = AppHost().use { host ->
        val activity = host.launchAsGuest()
        home(activity).requireView().findViewById<View>(R.id.home_loan_button).performClick()
        host.settle(500)
        assertEquals("applyLoanFragment", host.destinationName(activity))
        val web = activity.shownWebView()
        assertEquals("https://content.example/board/index.html?appid=com.telrobex.android&guest=yes&lang=en&os=android",
            shadowOf(web).lastLoadedUrl)
        // the page's sign-in link opens home, then the sign-in screen for a guest
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "mula://login"))
        host.settle(500)
        assertEquals("loginWithMulaFragment", host.destinationName(activity))
        assertEquals(R.id.homeDeepLink, activity.navController.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun theTipsBudgetLinkSendsAGuestToSignIn() = AppHost().use { host ->
        val activity = host.launchAsGuest()
        // A guest who follows the tip's budget link is sent to sign in instead of the budget.
        home(activity).binding.headerCard.clickableView.performClick() // the tip links to mula://budget
        host.settle(500)
        assertEquals("loginWithMulaFragment", host.destinationName(activity))
    }

    @Test
    fun theFlagButtonSwitchesAGuestToThai() = AppHost().use { host ->
        val activity = host.launchAsGuest()
        val button = home(activity).requireView().findViewById<TextView>(R.id.home_language_button)
        // While English is in use, the button offers Thai by its Thai name.
        assertEquals("ไทย", button.text.toString())
        var recreated: NavHostActivity? = null
        // Switching the language recreates the activity, so this callback captures the new
        // instance, whose screen is then read.
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, state: Bundle?) { recreated = a as NavHostActivity }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        button.performClick()
        // The long settle leaves room for the save and for the activity to be recreated.
        host.settle(3000)
        // The choice is saved as "th".
        assertEquals("th", activity.getSavedLanguage())
        // the screen comes back in Thai: the button now offers English and the tip is the Thai one
        val root = home(recreated!!).requireView()
        assertEquals("EN", root.findViewById<TextView>(R.id.home_language_button).text.toString())
        // The tip now shows the server's Thai text.
        assertTrue(root.findViewById<ViewGroup>(R.id.home_tip_of_the_day).findViewsWithText("จดรายจ่ายทุกรายการเป็นเวลาหนึ่งสัปดาห์"))
    }
}
