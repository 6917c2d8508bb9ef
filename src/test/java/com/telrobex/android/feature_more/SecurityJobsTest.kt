/*
 * Runs the security-settings jobs end to end from the signed-in More tab: the general page with
 * this device's details, changing the password, and closing the account. openSecurity brings each
 * test to the hub and checks that it arrived there. signsInWith tries a new login on the same
 * server and turns the outcome into a boolean, so the tests can prove which password the server
 * now accepts. Closing the account reuses the mobile-change screens for the password, the current
 * number and the code, then ends at home with the session cleared.
 */
package com.telrobex.android.feature_more

import android.view.View
import android.widget.EditText
import app.auth.data.ServerRig
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.all
import com.telrobex.android.currentScreen
import com.telrobex.android.feature_onboarding.typeOnKeypad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Security settings: the hub, this device's details, a new password, closing the account; signed in, from the start. */
@RunWith(RobolectricTestRunner::class)
class SecurityJobsTest {

    private fun AppHost.openSecurity(): NavHostActivity {
        val activity = openMoreSignedIn()
        activity.tapLabel(activity.getString(R.string.more_security_settings))
        settle(300)
        assertEquals("securitySettingsFragment", destinationName(activity))
        return activity
    }

    private fun AppHost.signsInWith(password: String) =
        runCatching { ServerRig(server).login("somchai", password) }.isSuccess

    @Test
    fun generalShowsThisDeviceAndItsBackIconReturnsToTheHub() = AppHost().use { host ->
        val activity = host.openSecurity()
        activity.tapLabel(activity.getString(R.string.more_general))
        host.settle(300)
        assertEquals("generalFragment", host.destinationName(activity))
        val root = activity.currentScreen().requireView()
        // the device id is shown masked but for its last six characters
        assertNotNull(root.shownText("xxxxx" + AppHost.DEVICE_ID.takeLast(6)))
        assertNotNull(root.shownText("somchai"))
        // The screen must show the installed package's versionName; the !! fails if the package
        // has none.
        assertNotNull(root.shownText(activity.packageManager.getPackageInfo(activity.packageName, 0).versionName!!))

        // The first view in the tree with a click listener is taken as the back icon, so an
        // earlier clickable view would receive this tap instead.
        root.all().first { it.hasOnClickListeners() }.performClick()
        host.settle(300)
        assertEquals("securitySettingsFragment", host.destinationName(activity))
    }

    @Test
    fun aNewPasswordIsSetOnTheServerAndTheSuccessLeadsBackToTheHub() = AppHost().use { host ->
        val activity = host.openSecurity()
        activity.tapLabel(activity.getString(R.string.more_change_password))
        host.settle(300)
        assertEquals("changePasswordFragment", host.destinationName(activity))
        // The fields are destructured in tree order as old, new and confirm; a screen with fewer
        // than three EditTexts throws here.
        val (old, new, confirm) = activity.currentScreen().requireView().all().filterIsInstance<EditText>().toList()
        old.setText("employee123")
        new.setText("lunch2026")
        confirm.setText("lunch2026")
        activity.tapLabel(activity.getString(R.string.button_confirm))
        host.settle(1000)
        assertEquals("changePasswordSuccessFragment", host.destinationName(activity))
        activity.tapLabel(activity.getString(R.string.more_continue))
        host.settle(300)
        assertEquals("securitySettingsFragment", host.destinationName(activity))
        // the server revoked the old session; the app goes on with the one it was given
        assertEquals("Somchai", runBlocking { ServerRig(host.server).repository.getUserProfile() }.data.attributes.alias)

        // Each check is its own login: the new password must be accepted and the old one refused.
        assertTrue(host.signsInWith("lunch2026"))
        assertFalse(host.signsInWith("employee123"))
    }

    @Test
    fun closingTheAccountTakesThePasswordTheNumberAndTheCodeThenGoesHome() = AppHost().use { host ->
        val activity = host.openSecurity()
        activity.tapLabel(activity.getString(R.string.more_close_account))
        host.settle(300)
        assertEquals("closeAccountConfirmationDialog", host.destinationName(activity))
        // The dialog's close-account button leads into the password screen of the mobile-change
        // flow.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_close_account).performClick()
        host.settle(500)
        assertEquals("changeMobileEnterPasswordFragment", host.destinationName(activity))
        // a wrong password is refused in the server's words when the code is asked for; the person goes back for it
        activity.currentScreen().requireView().firstOf<EditText>().setText("employee999")
        activity.tapLabel(activity.getString(R.string.button_confirm))
        host.settle(500)
        activity.currentScreen().requireView().firstOf<EditText>().setText("822222222")
        activity.tapLabel(activity.getString(R.string.button_confirm))
        // Waits until the refusal, which counts the attempts left, shows anywhere in the window.
        host.settleUntil(1000) { activity.window.decorView.shownText("The password is incorrect (4 attempts left)") != null }
        assertNotNull(activity.window.decorView.shownText("The password is incorrect (4 attempts left)"))
        assertEquals("changeMobileEnterCurrentNumberFragment", host.destinationName(activity))
        // Back returns to the password screen, where the right password is typed this time.
        activity.onBackPressedDispatcher.onBackPressed()
        host.settle(500)
        activity.currentScreen().requireView().firstOf<EditText>().setText("employee123")
        activity.tapLabel(activity.getString(R.string.button_confirm))
        host.settle(500)
        assertEquals("changeMobileEnterCurrentNumberFragment", host.destinationName(activity))
        activity.currentScreen().requireView().firstOf<EditText>().setText("822222222")
        activity.tapLabel(activity.getString(R.string.button_confirm))
        host.settle(1000)
        assertEquals("changeMobileVerifyCodeFragment", host.destinationName(activity))

        // The code issued for close_account completes the flow.
        activity.typeOnKeypad(host.server.backend().otpFor("somchai", "close_account")!!)
        host.settle(1000)
        assertEquals("closeAccountSuccessFragment", host.destinationName(activity))
        activity.tapLabel(activity.getString(R.string.more_continue))
        host.settle(1000)
        assertEquals("homeDeepLink", host.destinationName(activity))
        // After closing, the stored session must be gone and the old password must no longer sign
        // in.
        assertFalse(ServerRig(host.server).repository.hasTokenDetails())
        assertFalse(host.signsInWith("employee123"))
    }
}
