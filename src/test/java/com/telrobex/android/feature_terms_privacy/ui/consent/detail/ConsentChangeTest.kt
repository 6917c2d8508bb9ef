/*
 * Signs an employee in, opens consent management through the terms router deep link, and withdraws
 * the optional consent from its detail page. The path runs from the detail page through a
 * confirmation dialog and a success page back to the list, and the destination name is checked
 * after each tap. The test then reopens the consent to see that the decline choice is kept.
 * Finally it asks the server, through a separate ServerRig, which agreements remain.
 */
package com.telrobex.android.feature_terms_privacy.ui.consent.detail

import android.net.Uri
import android.widget.TextView
import app.auth.data.ServerRig
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.all
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.shows
import com.telrobex.android.feature_onboarding.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A signed-in user withdraws an optional consent from consent management: confirmed, recorded by the server, shown as done. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show both consents
class ConsentChangeTest {
    /**
     * Taps the first title label containing the text; first throws if no row matches.
     */
    private fun NavHostActivity.openConsent(title: String) =
        screen().all().first { it is TextView && it.id == R.id.title && it.text.contains(title) }.performClick()

    @Test
    fun withdrawingAConsentIsConfirmedAndRecorded() = AppHost().use { host ->
        host.signIn("somchai", "employee123")
        val activity = host.launch()
        host.settle(4000)
        activity.navController.navigate(Uri.parse("mula://termsRouterDeepLink/NAVIGATE_FROM_CONSENT_MANAGEMENT"))
        host.settle(1500)
        assertEquals("consentFragment", host.destinationName(activity))
        activity.openConsent("News and offers")
        host.settle(500)
        assertEquals("consentDetailFragment", host.destinationName(activity))
        // Decline is selected first, then the accept-labelled button submits that choice, which
        // the next assertion expects to lead to the confirmation dialog.
        activity.findViewById<android.widget.RadioButton>(R.id.declineRadioButton).performClick()
        activity.screen().tap(R.string.button_consent_detail_accept)
        host.settle(500)
        assertEquals("consentChangeConfirmationDialog", host.destinationName(activity))
        activity.screen().tap(R.string.button_consent_change_confirm)
        host.settle(1500)
        assertEquals("consentChangeSuccessFragment", host.destinationName(activity))
        assertTrue(activity.screen().shows(activity.getString(R.string.label_consent_change_success_title)))
        activity.screen().tap(R.string.button_consent_change_success_done)
        host.settle(1500)
        assertEquals("consentFragment", host.destinationName(activity))
        // the reloaded list opens the consent with the new choice selected
        activity.openConsent("News and offers")
        host.settle(500)
        assertTrue(activity.findViewById<android.widget.RadioButton>(R.id.declineRadioButton).isChecked)
        val agreed = runBlocking { ServerRig(host.server).repository.getUserProfile() }.getUserAgreementStatus()
        // "News and offers" is consent 4, so a server list of 1, 2 and 3 shows it withdrawn and
        // the others kept; sorting removes order from the check.
        assertEquals(listOf("1", "2", "3"), agreed.sorted())
    }
}
