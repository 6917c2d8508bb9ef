/*
 * Opens the username sign-in and shows the account-locked dialog for "somchai" through its
 * navigation action. It then taps reset and checks that the reset form arrives with that username
 * filled in.
 */
package com.telrobex.android.feature_onboarding.ui.login.accountlocked

import android.net.Uri
import android.widget.EditText
import androidx.core.os.bundleOf
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.edits
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account-locked dialog leads to the password reset for the locked username. */
@RunWith(RobolectricTestRunner::class)
class AccountLockedJobTest {
    @Test
    fun resetPasswordOpensTheResetForTheLockedUsername() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        // The action below belongs to the username sign-in destination, so that destination must
        // be current before the action is used.
        activity.navController.navigate(Uri.parse("mula://mulaLoginFragment"))
        // The username travels in the bundle, so it is the value the reset form is expected to
        // show.
        activity.navController.navigate(R.id.action_loginWithMulaFragment_to_accountIsLockedDialogFragment,
            bundleOf("username" to "somchai"))
        host.settle(300)
        activity.screen().tap(R.string.button_account_locked_reset_password)
        host.settle(300)
        assertEquals("resetPasswordFragment", host.destinationName(activity))
        // The first field of the reset form must hold the username passed in the bundle.
        assertEquals("somchai", activity.screen().edits().first().text.toString())
    }
}
