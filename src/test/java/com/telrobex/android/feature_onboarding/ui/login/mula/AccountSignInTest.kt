/*
 * Signs in from the hub with a username and password in three setups. signInFromTheHub types a
 * username with a capital and a trailing space plus the given password, taps sign in and returns
 * the activity for the test to check. One test expects home straight away. One first withdraws two
 * terms on the fake server, so the sign-in must pass through the terms screen. One stores a
 * recovered username, so the app opens on the masked sign-in.
 */
package com.telrobex.android.feature_onboarding.ui.login.mula

import android.net.Uri
import android.view.View
import android.widget.CheckBox
import app.auth.data.ServerRig
import app.auth.data.UserPreferences
import app.auth.data.UserSessionStore
import com.google.gson.Gson
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.all
import com.telrobex.android.feature_onboarding.edits
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.tap
import com.telrobex.android.library_auth.domain.model.UpdateAgreementRequest
import com.telrobex.android.library_auth.domain.model.UserAgreementRequestData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing in with a username and password from the login hub: home for an agreed user, the terms first for one who is not. */
@RunWith(RobolectricTestRunner::class)
class AccountSignInTest {
    private fun AppHost.signInFromTheHub(password: String): NavHostActivity {
        val activity = launch()
        settle(3000)
        activity.navController.navigate(Uri.parse("mula://loginFragment"))
        settle(300)
        activity.screen().tap(R.string.button_login_screen_username)
        settle(300)
        val (username, secret) = activity.screen().edits()
        // Typed with a capital and a trailing space, yet the first test expects it stored as
        // "somchai".
        username.setText("Somchai ")
        secret.setText(password)
        settle(300)
        activity.screen().tap(R.string.button_mula_login_screen_sign_in)
        settle(3000)
        return activity
    }

    @Test
    fun anAgreedUserReachesHome() = AppHost().use { host ->
        val activity = host.signInFromTheHub("employee123")
        assertEquals("homeDeepLink", host.destinationName(activity))
        // The bottom bar must be visible once home is reached.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomAppBar).visibility)
        assertEquals("somchai", UserPreferences(activity, Gson()).getValue("USERNAME", ""))
    }

    @Test
    fun aUserMissingTheTermsAgreesToThemFirst() = AppHost().use { host ->
        // the terms were withdrawn from another device: the server asks this user for them again
        val rig = ServerRig(host.server)
        // This login comes before the withdrawal below, which is sent through the same rig.
        rig.login("somchai", "employee123")
        runBlocking { rig.repository.updateAgreement(UpdateAgreementRequest(listOf(
            UserAgreementRequestData("1", "withdraw"), UserAgreementRequestData("2", "withdraw")))) }
        // commit clears the session synchronously, before the app starts.
        rig.context.getSharedPreferences("mula_user", 0).edit().clear().commit()

        val activity = host.signInFromTheHub("employee123")
        assertEquals("termsAndConditionsFragment", host.destinationName(activity))
        // single() asserts that the terms screen has exactly one checkbox.
        activity.screen().all().filterIsInstance<CheckBox>().single().performClick()
        host.settle(300)
        activity.screen().tap(R.string.button_terms_screen_accept)
        host.settle(2000)
        assertEquals("homeDeepLink", host.destinationName(activity))
        // Read back from the fake server through the rig's repository, and the failure message
        // lists the statuses found.
        val agreed = runBlocking { rig.repository.getUserProfile() }.getUserAgreementStatus()
        // Both withdrawn terms must be agreed again, and other entries may also be present.
        assertTrue(agreed.toString(), agreed.containsAll(listOf("1", "2")))
    }

    @Test
    fun aSavedUsernameOpensTheSignInMaskedAndOnlyThePasswordIsAsked() = AppHost().use { host ->
        // somchai signed in on this device before; the app keeps only the username it recovered
        val rig = ServerRig(host.server)
        // Tied to the host's device id, unlike the login in the test above.
        rig.login("somchai", "employee123", AppHost.DEVICE_ID)
        rig.context.getSharedPreferences("mula_user", 0).edit().clear().commit()
        // Saves only the username, after the session was cleared.
        UserSessionStore(UserPreferences(rig.context, Gson()), rig.context).saveAutoPopulatedUsername("somchai")

        val activity = host.launch()
        host.settle(3000)
        // No navigation happens here, so the app must open on the username sign-in by itself.
        assertEquals("loginWithMulaFragment", host.destinationName(activity))
        val (username, password) = activity.screen().edits()
        // The expected text keeps the first two letters followed by six asterisks, eight
        // characters for the seven-letter name.
        assertEquals("so******", username.text.toString())
        password.setText("employee123")
        host.settle(300)
        activity.screen().tap(R.string.button_mula_login_screen_sign_in)
        host.settle(3000)
        assertEquals("homeDeepLink", host.destinationName(activity))
    }
}
