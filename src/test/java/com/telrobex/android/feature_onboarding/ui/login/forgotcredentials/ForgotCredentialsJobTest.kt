/*
 * Drives the forgot-username path by phone number. The helper goes from the sign-in screen through
 * the choice screen to the phone form, types a number and continues, and each test checks where
 * that lands. The second test first caches a supported-code list that holds an extra code, then
 * sends the number with a leading zero.
 */
package com.telrobex.android.feature_onboarding.ui.login.forgotcredentials

import android.net.Uri
import app.auth.data.UserPreferences
import com.google.gson.Gson
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.edits
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A forgotten username is found by the account's mobile number and leads to the password reset. */
@RunWith(RobolectricTestRunner::class)
class ForgotCredentialsJobTest {
    @Test
    fun theMobileNumberFindsTheUsernameForTheReset() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        // The number is sent here without a leading zero.
        host.sendNumberFromTheForgotForm(activity, "822222222")
        assertEquals("resetPasswordFragment", host.destinationName(activity))
        // The reset form must open with the account's username already in its first field.
        assertEquals("somchai", activity.screen().edits().first().text.toString())
    }

    @Test
    fun anUnknownCachedCodeAndALeadingZeroStillFindTheAccount() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        // Stored after launch but before the phone form is opened.
        UserPreferences(activity, Gson()).putValue("SUPPORTED_PHONE_CODES", "+66,+999")
        // Uses the same digits as the first test with a leading zero added, and the lookup must
        // still reach the reset form.
        host.sendNumberFromTheForgotForm(activity, "0822222222")
        assertEquals("resetPasswordFragment", host.destinationName(activity))
    }

    /** From the sign-in screen through "forgot username" to the phone form, where [number] is sent. */
    private fun AppHost.sendNumberFromTheForgotForm(activity: NavHostActivity, number: String) {
        activity.navController.navigate(Uri.parse("mula://mulaLoginFragment"))
        settle(300)
        activity.screen().tap(R.string.label_mula_login_screen_forgot_username)
        settle(300)
        // Each step asserts its destination, so a failure names the screen that was not reached.
        assertEquals("forgotUsernameFragment", destinationName(activity))
        activity.screen().tap(R.string.label_forgot_username_use_phone)
        settle(300)
        assertEquals("forgotCredentialsFragment", destinationName(activity))
        // single() also asserts that the phone form has exactly one field.
        activity.screen().edits().single().setText(number)
        settle(300)
        activity.screen().tap(R.string.button_onboarding_continue)
        // Pauses longer than between screens, before the caller checks where the lookup landed.
        settle(1500)
    }
}
