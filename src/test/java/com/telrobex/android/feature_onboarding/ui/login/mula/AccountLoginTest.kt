/*
 * Signs in as somchai five times, with a different wrong password each time. It checks the message
 * after the first failure, then checks that the fifth failure opens the locked dialog.
 */
package com.telrobex.android.feature_onboarding.ui.login.mula

import android.net.Uri
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.edits
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.shows
import com.telrobex.android.feature_onboarding.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing in with a username and password: a wrong password is told, the fifth locks the account. */
@RunWith(RobolectricTestRunner::class)
class AccountLoginTest {
    @Test
    fun aWrongPasswordShowsTheErrorAndTheFifthShowsTheLockedDialog() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        activity.navController.navigate(Uri.parse("mula://mulaLoginFragment"))
        host.settle(300)
        // The first two fields in layout order are the username and the password.
        val (username, password) = activity.screen().edits()
        username.setText("somchai")
        for (attempt in 1..5) {
            // Each attempt types a new text, so every tap follows a change in the password field.
            password.setText("wrong$attempt")
            host.settle(200)
            activity.screen().tap(R.string.button_mula_login_screen_sign_in)
            host.settle(1500)
            // Only the first failure's message is checked, and it is searched for in the whole
            // window.
            if (attempt == 1) assertTrue(activity.window.decorView.shows("Incorrect username or password (4 attempts left)"))
        }
        assertEquals("accountLockedDialogFragment", host.destinationName(activity))
        // For a dialog destination, screen returns the dialog's window, so the title is searched
        // for there.
        assertTrue(activity.screen().shows(activity.getString(R.string.label_account_locked_title)))
    }
}
