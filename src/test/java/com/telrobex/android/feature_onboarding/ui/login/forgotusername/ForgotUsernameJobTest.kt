/*
 * Recovers a username by its password on a device where somchai signed in before. The helper
 * registers that sign-in with the fake server under the host's device id, clears the app's stored
 * session, launches the app and opens the forgot-username screen. One test checks a wrong
 * password's message, then the correct password's sign-in and what gets saved. The other counts
 * five wrong passwords until the locked dialog appears.
 */
package com.telrobex.android.feature_onboarding.ui.login.forgotusername

import android.net.Uri
import android.widget.TextView
import app.auth.data.ServerRig
import app.auth.data.UserPreferences
import com.google.gson.Gson
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.all
import com.telrobex.android.feature_onboarding.edits
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A forgotten username is found by the password of the account that signed in on this device. */
@RunWith(RobolectricTestRunner::class)
class ForgotUsernameJobTest {
    /** somchai signed in on this device before, then the app's data was cleared; the person opens "Forgot username?". */
    private fun AppHost.openForgotUsername(): NavHostActivity {
        val rig = ServerRig(server)
        // Passing the host's device id ties this sign-in to the device the app runs as.
        rig.login("somchai", "employee123", AppHost.DEVICE_ID)
        // commit writes synchronously, so the session is empty before the app is launched.
        rig.context.getSharedPreferences("mula_user", 0).edit().clear().commit()
        val activity = launch()
        settle(3000)
        activity.navController.navigate(Uri.parse("mula://mulaLoginFragment"))
        settle(300)
        activity.screen().tap(R.string.label_mula_login_screen_forgot_username)
        settle(300)
        return activity
    }

    @Test
    fun theDevicesAccountIsFoundByItsPasswordAndSignedIn() = AppHost().use { host ->
        val activity = host.openForgotUsername()
        assertEquals("forgotUsernameFragment", host.destinationName(activity))
        val password = activity.screen().edits().single()
        // The submit view is found by its text alone and kept, so its enabled state can be read
        // after the failure.
        val submit = activity.screen().all().first { it is TextView && it.text == activity.getString(R.string.button_mula_login_screen_sign_in) }

        password.setText("wrong1")
        host.settle(300)
        submit.performClick()
        host.settle(1500)
        // Searches the whole window, not just the screen view, for the message; "4 attempts left"
        // follows the first wrong password.
        assertTrue(activity.window.decorView.all().any { it is TextView && it.text.contains("The password is incorrect (4 attempts left)") })
        // A failed attempt must leave the button disabled.
        assertFalse(submit.isEnabled)

        password.setText("employee123")
        host.settle(300)
        submit.performClick()
        host.settle(3000)
        assertEquals("homeDeepLink", host.destinationName(activity))
        val prefs = UserPreferences(activity, Gson())
        // The recovered username must be saved under AUTO_POPULATED_USERNAME, and the stored token
        // details must hold an access token.
        assertEquals("somchai", prefs.getValue("AUTO_POPULATED_USERNAME", ""))
        assertTrue(prefs.getValue("TOKEN_DETAILS", "").contains("access_token"))
    }

    @Test
    fun theFifthWrongPasswordOpensTheLockedDialog() = AppHost().use { host ->
        val activity = host.openForgotUsername()
        val password = activity.screen().edits().single()
        // tap refuses a disabled view, so each new password text must re-enable the button; the
        // texts run from wrong1 to wrong5.
        for (attempt in 1..5) {
            password.setText("wrong$attempt")
            host.settle(200)
            activity.screen().tap(R.string.button_mula_login_screen_sign_in)
            host.settle(1500)
        }
        // The fifth failure must open the locked dialog instead of another message.
        assertEquals("accountLockedDialogFragment", host.destinationName(activity))
    }
}
