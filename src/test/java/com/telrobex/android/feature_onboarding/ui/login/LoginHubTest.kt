/*
 * Opens the login hub by deep link. For each label it taps the label, checks the destination
 * reached and pops back, so the next label starts from the hub again.
 */
package com.telrobex.android.feature_onboarding.ui.login

import android.net.Uri
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login hub sends a person to LINE, to the username sign-in or to sign-up. */
@RunWith(RobolectricTestRunner::class)
class LoginHubTest {
    @Test
    fun eachChoiceOpensItsScreen() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        activity.navController.navigate(Uri.parse("mula://loginFragment"))
        host.settle(300)
        // Two different labels both lead to sign-up, and the last pair matches the LINE button
        // with its screen.
        val choices = listOf(R.string.button_login_screen_username to "loginWithMulaFragment",
            R.string.label_login_screen_create_account to "signUpFragment",
            R.string.label_login_screen_no_account to "signUpFragment",
            R.string.button_login_screen_line to "loginWithLineFragment")
        for ((label, destination) in choices) {
            // Checked on every round, so the pop at the end of the previous round must have
            // returned to the hub.
            assertEquals("loginFragment", host.destinationName(activity))
            activity.screen().tap(label)
            host.settle(300)
            assertEquals(destination, host.destinationName(activity))
            // Popping undoes only the last tap, which keeps the rounds independent of each other.
            activity.navController.popBackStack()
            host.settle(300)
        }
    }
}
