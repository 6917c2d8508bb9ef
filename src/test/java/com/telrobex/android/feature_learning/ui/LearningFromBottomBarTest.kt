/*
 * Opens the learning tab from the bottom bar in a full app host and checks the address its web
 * view loads, once as a signed-in employee and once as a guest. The shared helper taps the tab,
 * waits, checks the destination and returns the loaded URL. Each test matches that URL against the
 * fake server's base followed by an SSO path. It then fetches the page from that same server to
 * see whom the page greets.
 */
package com.telrobex.android.feature_learning.ui

import android.view.View
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.launchAsGuest
import com.telrobex.android.feature_home.ui.follow
import com.telrobex.android.feature_home.ui.launchAsEmployee
import com.telrobex.android.feature_home.ui.loadedUrl
import com.telrobex.android.feature_home.ui.shownWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

// The learning tab of the bottom bar: the learning page the server's SSO link opens, signed in or as a guest.
@RunWith(RobolectricTestRunner::class)
class LearningFromBottomBarTest {
    /** Taps the bottom bar's learning tab and returns the address its web view loaded. */
    private fun AppHost.openLearningTab(activity: NavHostActivity): String {
        activity.findViewById<View>(R.id.learningFragment).performClick()
        settle(1500)
        assertEquals("learningFragment", destinationName(activity))
        return activity.shownWebView().loadedUrl
    }

    @Test
    fun theLearningTabLoadsTheSignedInLearningPage() = AppHost().use { host ->
        val activity = host.launchAsEmployee()
        val url = host.openLearningTab(activity)
        // The token segment may be any word characters and the user id any digits, but the query
        // order is fixed, so reordered parameters fail the match. The signed-in form ends with
        // companyid=1.
        assertTrue(url, Regex("${Regex.escape(host.server.baseUrl())}sso/\\w+\\?userid=\\d+" +
            "&appid=com.telrobex.android&guest=no&lang=en&os=android&companyid=1").matches(url))
        // Reading the URL fetches the page from the in-process server, which shows the link
        // resolves to a signed-in page.
        assertTrue(URL(url).readText().contains("Signed in as Somchai"))

        // the page's survey link opens home, then the survey above it
        assertTrue(activity.shownWebView().follow("mula://ia"))
        host.settle(1000)
        assertEquals("iaSurveyFragment", host.destinationName(activity))
        assertEquals(R.id.homeDeepLink, activity.navController.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun aGuestsLearningTabLoadsTheGuestsLearningPage() = AppHost().use { host ->
        val activity = host.launchAsGuest()
        // the SSO token asked without a session: the server's link for a guest, flagged as a guest's page
        val url = host.openLearningTab(activity)
        // A guest's link carries userid=0 and guest=yes, and it has no companyid parameter.
        assertTrue(url, Regex("${Regex.escape(host.server.baseUrl())}sso/\\w+\\?userid=0" +
            "&appid=com.telrobex.android&guest=yes&lang=en&os=android").matches(url))
        // The guest page is fetched from the same server and greets a guest.
        assertTrue(URL(url).readText().contains("Guest"))
    }
}
