package com.telrobex.android.feature_learning.ui

import android.view.View
import com.telrobex.android.AppHost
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
    @Test
    fun theLearningTabLoadsTheSignedInLearningPage() = AppHost().use { host ->
        val activity = host.launchAsEmployee()
        activity.findViewById<View>(R.id.learningFragment).performClick()
        host.settle(1500)
        assertEquals("learningFragment", host.destinationName(activity))
        val url = activity.shownWebView().loadedUrl
        assertTrue(url, Regex("${Regex.escape(host.server.baseUrl())}sso/\\w+\\?userid=\\d+" +
            "&appid=com.telrobex.android&guest=no&lang=en&os=android&companyid=1").matches(url))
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
        activity.findViewById<View>(R.id.learningFragment).performClick()
        host.settle(1500)
        assertEquals("learningFragment", host.destinationName(activity))
        // the SSO token asked without a session: the server's link for a guest, flagged as a guest's page
        val url = activity.shownWebView().loadedUrl
        assertTrue(url, Regex("${Regex.escape(host.server.baseUrl())}sso/\\w+\\?userid=0" +
            "&appid=com.telrobex.android&guest=yes&lang=en&os=android").matches(url))
        assertTrue(URL(url).readText().contains("Guest"))
    }
}
