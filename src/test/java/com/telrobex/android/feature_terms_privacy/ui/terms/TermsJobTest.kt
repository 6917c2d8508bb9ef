/*
 * Checks the terms screen a guest sees at launch. Its WebView loads the path the server gives,
 * Accept stays disabled until the single checkbox is ticked, and accepting goes home with the
 * accepted terms and privacy ids kept in preferences. The second test finds the sentence carrying
 * a clickable span, invokes that span, and checks the data privacy page and the URL its WebView
 * loads for a guest.
 */
package com.telrobex.android.feature_terms_privacy.ui.terms

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import app.auth.data.UserPreferences
import com.google.gson.Gson
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.all
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new user's terms: the page the server names, the data privacy link, and a guest's accept kept on the device. */
@RunWith(RobolectricTestRunner::class)
class TermsJobTest {
    @Test
    fun aGuestAcceptsTheTermsOnTheDeviceAndGoesHome() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        assertEquals("termsAndConditionsFragment", host.destinationName(activity))
        val page = activity.screen().all().filterIsInstance<WebView>().single()
        // The expected URL is built from the test server's base URL, so it follows wherever that
        // server runs.
        assertEquals(host.server.baseUrl() + "pages/terms-en", shadowOf(page).lastLoadedUrl)
        val accept = activity.screen().all().first { it is TextView && it.text == activity.getString(R.string.button_terms_screen_accept) }
        // Accept is found by its text and must start disabled.
        assertFalse(accept.isEnabled)
        activity.screen().all().filterIsInstance<CheckBox>().single().performClick()
        host.settle(300)
        activity.screen().tap(R.string.button_terms_screen_accept)
        host.settle(1500)
        assertEquals("homeDeepLink", host.destinationName(activity))
        val prefs = UserPreferences(activity, Gson())
        // With no session the accepted ids stay on the device: 1 for terms and 2 for data privacy.
        assertEquals("1", prefs.getValue("TERMS_ID", ""))
        assertEquals("2", prefs.getValue("DATA_PRIVACY_ID", ""))
    }

    @Test
    fun theDataPrivacyLinkOpensThePolicyPageForAGuest() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        // The sentence is the first TextView whose Spanned text holds a ClickableSpan; calling the
        // span's onClick does what a tap on the link would.
        val sentence = activity.screen().all().filterIsInstance<TextView>()
            .first { it.text is Spanned && (it.text as Spanned).getSpans(0, it.text.length, ClickableSpan::class.java).isNotEmpty() }
        (sentence.text as Spanned).getSpans(0, sentence.text.length, ClickableSpan::class.java).single().onClick(sentence)
        host.settle(500)
        assertEquals("dataPrivacyFragment", host.destinationName(activity))
        val page = activity.screen().all().filterIsInstance<WebView>().single()
        // For a guest the policy URL carries guest=yes along with the app id, language and os as
        // query parameters.
        assertEquals("https://policies.example/privacy_policy/latest?appid=com.telrobex.android&guest=yes&lang=en&os=android",
            shadowOf(page).lastLoadedUrl)
    }
}
