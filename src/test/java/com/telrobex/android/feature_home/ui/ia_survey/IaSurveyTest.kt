/*
 * Opens a post's page as the seeded employee and follows its survey link to the survey screen. The
 * test checks that the survey's web view shows a questionnaire URL from the host's server with the
 * user and app parameters, then follows the page's home link back to home.
 */
package com.telrobex.android.feature_home.ui.ia_survey

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.feature_home.ui.follow
import com.telrobex.android.feature_home.ui.home
import com.telrobex.android.feature_home.ui.launchAsEmployee
import com.telrobex.android.feature_home.ui.loadedUrl
import com.telrobex.android.feature_home.ui.shownWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The survey a page links to (mula://ia) for a signed-in employee: the questionnaire the server makes, in the web view.
@RunWith(RobolectricTestRunner::class)
class IaSurveyTest {
    @Test
    fun aPagesSurveyLinkOpensTheServersQuestionnaireAndItsHomeLinkComesBack() = AppHost().use { host ->
        val activity = host.launchAsEmployee()
        activity.home().requireView().findViewById<RecyclerView>(R.id.latest_posts_list).getChildAt(0).performClick()
        host.settle(500)
        // The survey link is followed from inside the post's page, and follow returning true means
        // the page's client handled it.
        assertTrue(activity.shownWebView().follow("mula://ia"))
        host.settle(1500)
        assertEquals("iaSurveyFragment", host.destinationName(activity))
        assertEquals(View.VISIBLE, activity.shownWebView().visibility)
        val url = activity.shownWebView().loadedUrl
        // a new questionnaire of this user, with the app's parameters
        assertTrue(url, Regex("${Regex.escape(host.server.baseUrl())}questionnaire/\\d+\\?user=\\d+" +
            "&appid=com.telrobex.android&guest=no&lang=en&os=android&companyid=1").matches(url))

        // The questionnaire page's home link goes back to home.
        activity.shownWebView().follow("mula://home")
        host.settle(500)
        assertEquals("homeDeepLink", host.destinationName(activity))
    }
}
