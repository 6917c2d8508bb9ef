/*
 * Starts a password reset for somchai and types a wrong code on the keypad. It checks that the
 * code screen stays, with its first field marked and every field emptied. It then types the code
 * the fake backend issued and checks that the success screen follows.
 */
package com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo

import android.net.Uri
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputLayout
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.edits
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.tap
import com.telrobex.android.feature_onboarding.typeOnKeypad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The code sent for a password reset, typed on the keypad: a wrong one is marked, the right one resets the password. */
@RunWith(RobolectricTestRunner::class)
class OtpJobTest {
    @Test
    fun aWrongCodeIsMarkedAndTheRightOneResetsThePassword() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        activity.navController.navigate(Uri.parse("mula://mulaLoginFragment"))
        // The action starts from the username sign-in, which the deep link above makes current.
        activity.navController.navigate(R.id.action_loginWithMulaFragment_to_changePasswordFragment, bundleOf("username" to "somchai"))
        host.settle(300)
        // Every field after the first gets the new password and its confirmation.
        activity.screen().edits().drop(1).forEach { it.setText("newpass1") }
        host.settle(300)
        activity.screen().tap(R.string.button_onboarding_continue)
        host.settle(1500)
        // The real code is read from the fake backend, and !! fails the test if none was issued.
        val code = host.server.backend().otpFor("somchai", "password_reset")!!
        // Picks a code that surely differs from the real one: 000000, or 111111 when the real code
        // is 000000.
        activity.typeOnKeypad(if (code == "000000") "111111" else "000000")
        host.settle(1500)
        assertEquals("phoneVerificationStepTwoFragment", host.destinationName(activity))
        // The error is a single space, which marks the field without any message text.
        assertEquals(" ", activity.findViewById<TextInputLayout>(R.id.otp_field_one_layout).error)
        // A wrong code must clear every field for the next try.
        assertTrue(activity.screen().edits().all { it.text.isEmpty() })
        activity.typeOnKeypad(code)
        host.settle(1500)
        assertEquals("resetPasswordSuccessFragment", host.destinationName(activity))
    }
}
