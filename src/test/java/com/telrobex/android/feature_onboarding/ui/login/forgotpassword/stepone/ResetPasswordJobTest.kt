/*
 * Opens the password change for "somchai", types a matching new password twice and continues. It
 * then checks three results: the code-entry screen is shown, the fake backend holds a
 * password_reset code for that user, and the screen shows "2222".
 */
package com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone

import android.net.Uri
import androidx.core.os.bundleOf
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.edits
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.shows
import com.telrobex.android.feature_onboarding.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Step one of a password reset: the new password is checked and a code is sent to the account's phone. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordJobTest {
    @Test
    fun continuingSendsTheCodeAndOpensItsEntry() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        activity.navController.navigate(Uri.parse("mula://mulaLoginFragment"))
        // The action starts from the username sign-in screen, hence the deep link just before it.
        activity.navController.navigate(R.id.action_loginWithMulaFragment_to_changePasswordFragment, bundleOf("username" to "somchai"))
        host.settle(300)
        // Exactly three fields are destructured, and the first is left untouched.
        val (_, password, confirm) = activity.screen().edits()
        password.setText("newpass1")
        confirm.setText("newpass1")
        host.settle(300)
        activity.screen().tap(R.string.button_onboarding_continue)
        host.settle(1500)
        assertEquals("phoneVerificationStepTwoFragment", host.destinationName(activity))
        // A non-null code shows that the continue step asked the backend to issue one for this
        // user and purpose.
        assertNotNull(host.server.backend().otpFor("somchai", "password_reset"))
        // shows matches a substring, so "2222" only needs to appear inside a longer text.
        assertTrue(activity.screen().shows("2222"))
    }
}
