/*
 * Drives the sign-up screen end to end in a Robolectric-hosted app against the server that AppHost
 * holds. Each step edits the form, lets the main looper run with settle, and then inspects the
 * screen or the navigation destination. The field rules must keep the button disabled before
 * anything is sent. The server then refuses a taken username and a phone number already in use,
 * showing each as a message while the screen stays put, and a fresh number finally reaches the
 * code-entry step.
 */
package com.telrobex.android.feature_onboarding.ui.signup

import android.net.Uri
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.all
import com.telrobex.android.feature_onboarding.edits
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.shows
import com.telrobex.android.feature_onboarding.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing up from the login hub: the field rules hold the button, the server's 422s land on their fields. */
@RunWith(RobolectricTestRunner::class)
class SignUpJobTest {
    /**
     * Finds the sign-up button by its label among all on-screen views; if none matches, first()
     * throws and the test fails.
     */
    private fun NavHostActivity.signUpButton() = screen().all().first {
        it is android.widget.Button && it.text == getString(R.string.button_signup_screen_sign_up) }

    @Test
    fun fieldRulesAndServerRefusalsAreShownThenTheCodeIsSent() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        // Jumps to the login screen by deep link once the splash has had time to finish.
        activity.navController.navigate(Uri.parse("mula://loginFragment"))
        host.settle(300)
        activity.screen().tap(R.string.label_login_screen_create_account)
        host.settle(300)
        // Destructures the first four edit fields in on-screen order; the third is left untouched
        // and empty.
        val (username, password, _, phone) = activity.screen().edits()
        username.setText("ab")
        password.setText("secret1")
        phone.setText("812345678")
        host.settle(300)
        // "ab" breaks the three-character username rule, so the button stays disabled even though
        // the password and phone are valid.
        assertFalse(activity.signUpButton().isEnabled)

        username.setText("somchai")
        host.settle(300)
        activity.screen().tap(R.string.button_signup_screen_sign_up)
        host.settle(1500)
        // This username passes the local rules, so the message can only come from the server's
        // refusal.
        assertTrue(activity.screen().shows("This username is already taken"))

        username.setText("mali")
        phone.setText("822222222")
        host.settle(300)
        activity.screen().tap(R.string.button_signup_screen_sign_up)
        host.settle(1500)
        assertTrue(activity.screen().shows("This phone number is already in use"))
        // the same number typed with its leading 0 after +66
        phone.setText("0822222222")
        host.settle(300)
        activity.screen().tap(R.string.button_signup_screen_sign_up)
        host.settle(1500)
        // The number with its leading 0 draws the same refusal, so it reaches the server in the
        // same form as the number without it.
        assertTrue(activity.screen().shows("This phone number is already in use"))
        // A refusal keeps the user on the sign-up screen.
        assertEquals("signUpFragment", host.destinationName(activity))

        phone.setText("812345678")
        host.settle(300)
        activity.screen().tap(R.string.button_signup_screen_sign_up)
        host.settle(1500)
        assertEquals("phoneVerificationStepTwoFragment", host.destinationName(activity))
        // The server has recorded a registration code for the new user, so the request really went
        // out rather than only navigating locally.
        assertNotNull(host.server.backend().otpFor("mali", "registration"))
    }
}
