/*
 * Follows a full password reset as a person would: hub, username sign-in, forgot password and the
 * new password. The code from the fake backend is then typed on the keypad, which leads to the
 * success screen and its sign-in button. No destination is checked before the success screen, so
 * an early failure shows up there as a wrong destination.
 */
package com.telrobex.android.feature_onboarding.ui.login.forgotpassword.steptwo

import android.net.Uri
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.edits
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.shows
import com.telrobex.android.feature_onboarding.tap
import com.telrobex.android.feature_onboarding.typeOnKeypad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A password reset begun at the login hub ends on its success screen, whose Sign in takes the person home signed in. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordSuccessJobTest {
    @Test
    fun signInAfterTheResetGoesHome() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        activity.navController.navigate(Uri.parse("mula://loginFragment"))
        host.settle(300)
        activity.screen().tap(R.string.button_login_screen_username)
        host.settle(300)
        // The username is typed before forgot password is tapped, so the reset is for somchai.
        activity.screen().edits().first().setText("somchai")
        activity.screen().tap(R.string.label_mula_login_screen_forgot_password)
        host.settle(300)
        // Every field after the first gets the same text, the new password and its confirmation
        // alike.
        activity.screen().edits().drop(1).forEach { it.setText("newpass1") }
        host.settle(300)
        activity.screen().tap(R.string.button_onboarding_continue)
        host.settle(1500)
        // The code issued by the fake backend is typed key by key, and !! fails the test if none
        // was issued.
        activity.typeOnKeypad(host.server.backend().otpFor("somchai", "password_reset")!!)
        host.settle(1500)
        assertEquals("resetPasswordSuccessFragment", host.destinationName(activity))
        // The title text is looked up from resources, so the check follows the string whatever its
        // wording.
        assertTrue(activity.screen().shows(activity.getString(R.string.label_reset_password_success_title)))
        activity.screen().tap(R.string.button_mula_login_screen_sign_in)
        host.settle(3000)
        // The sign-in on the success screen must end on the home destination.
        assertEquals("homeDeepLink", host.destinationName(activity))
    }
}
