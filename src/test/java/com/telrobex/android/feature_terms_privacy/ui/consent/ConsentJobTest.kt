/*
 * Walks a new user through the consent screen reached by the terms router deep link, finding each
 * consent by its title text. row() climbs from a title label to its parent and takes the single
 * checkbox there, and agree() finds the Agree button by its string, so both helpers depend on that
 * layout. The first test checks that unticking the required consent disables Agree, and that a
 * guest's agree stores both ids and moves on to sign-up. The second opens a consent's detail page
 * and checks that Decline leaves the row unticked and Accept ticks it.
 */
package com.telrobex.android.feature_terms_privacy.ui.consent

import android.net.Uri
import android.widget.CheckBox
import android.widget.TextView
import app.auth.data.UserPreferences
import com.google.gson.Gson
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.all
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A new user's consents: Agree needs the required one ticked; a guest's choice is kept on the device and sign-up follows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show both consents
class ConsentJobTest {
    /**
     * Matches with contains, so a title only needs to include the given words; first throws if no
     * such label is on screen.
     */
    private fun NavHostActivity.label(title: String) =
        screen().all().first { it is TextView && it.id == R.id.title && it.text.contains(title) }

    /**
     * single() fails if the row's parent holds no checkbox or more than one.
     */
    private fun NavHostActivity.row(title: String): CheckBox =
        (label(title).parent as android.view.View).all().filterIsInstance<CheckBox>().single()

    private fun NavHostActivity.agree() = screen().all().first {
        it is android.widget.Button && it.text == getString(R.string.button_consent_screen_agree) }

    @Test
    fun agreeNeedsTheRequiredConsentThenSignUpFollows() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        activity.navController.navigate(Uri.parse("mula://loginFragment"))
        activity.navController.navigate(Uri.parse("mula://termsRouterDeepLink/NAVIGATE_FROM_SIGN_UP"))
        host.settle(1500)
        assertEquals("consentFragment", host.destinationName(activity))
        val required = activity.row("Use of my data to run the service")
        // The required consent starts ticked, so Agree starts enabled.
        assertTrue(required.isChecked && activity.agree().isEnabled)
        required.performClick()
        host.settle(300)
        assertFalse(activity.agree().isEnabled)
        // Re-ticking the required consent and ticking the optional one leaves two ticks, so both
        // ids are stored below.
        required.performClick()
        activity.row("News and offers").performClick()
        host.settle(300)
        assertTrue(activity.agree().isEnabled)
        activity.screen().tap(R.string.button_consent_screen_agree)
        host.settle(1000)
        // The guest's choice is kept on the device as a JSON array, 3 then 4.
        assertEquals("[\"3\",\"4\"]", UserPreferences(activity, Gson()).getValue("CONSENT_IDS", ""))
        assertEquals("signUpFragment", host.destinationName(activity))
    }

    @Test
    fun aConsentReadInFullIsLeftByDeclineAndTickedByAccept() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        activity.navController.navigate(Uri.parse("mula://termsRouterDeepLink/NAVIGATE_FROM_SIGN_UP"))
        host.settle(1500)
        // Each pair is a detail-page button and the tick state the row must have afterwards.
        // Decline runs first, so the Accept pass starts from an unticked row.
        for ((button, ticked) in listOf(R.string.button_consent_detail_decline to false, R.string.button_consent_detail_accept to true)) {
            activity.label("News and offers").performClick()
            host.settle(500)
            assertEquals("consentDetailFragment", host.destinationName(activity))
            activity.screen().tap(button)
            host.settle(500)
            assertEquals("consentFragment", host.destinationName(activity))
            assertEquals(ticked, activity.row("News and offers").isChecked)
        }
    }
}
