/*
 * Drives the LINE sign-in under Robolectric. answerLine takes the activity the app started for a
 * result, builds that activity for real with its intent, clicks one of its buttons and hands the
 * result code and intent back to the app, as a person on that screen would. The tests cover three
 * cases: a first login that ends on the terms, a cancelled login that returns to the hub, and a
 * second login after the account agreed elsewhere, which goes home.
 */
package com.telrobex.android.feature_onboarding.ui.login.line

import android.net.Uri
import android.widget.Button
import com.linecorp.linesdk.auth.LineAuthenticationActivity
import app.auth.data.ServerRig
import app.auth.data.UserPreferences
import com.google.gson.Gson
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.all
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.tap
import com.telrobex.android.library_auth.domain.model.UpdateAgreementRequest
import com.telrobex.android.library_auth.domain.model.UserAgreementRequestData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Logging in with LINE: the LINE login's id token is exchanged for the app's tokens; a new account agrees to the terms first. */
@RunWith(RobolectricTestRunner::class)
class LineLoginTest {
    /** Answers the LINE login screen the app opened with the button labelled [choice]; its result goes back to the app. */
    private fun NavHostActivity.answerLine(choice: String) {
        // The shadow records activities started for a result, and this takes the next one, which
        // must be the LINE login.
        val request = shadowOf(this).nextStartedActivityForResult
        // setup creates, starts and resumes the activity, so its buttons exist before the click.
        val line = Robolectric.buildActivity(LineAuthenticationActivity::class.java, request.intent).setup().get()
        // The button is matched by the exact text passed in.
        line.window.decorView.all().first { it is Button && it.text == choice }.performClick()
        // The result set by LINE is delivered to the app as if its screen had closed.
        shadowOf(this).receiveResult(request.intent, shadowOf(line).resultCode, shadowOf(line).resultIntent)
    }

    @Test
    fun aNewLineUserIsSignedInAndAskedForTheTerms() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        activity.navController.navigate(Uri.parse("mula://loginFragment"))
        host.settle(300)
        activity.screen().tap(R.string.button_login_screen_line)
        host.settle(300)
        assertEquals("loginWithLineFragment", host.destinationName(activity))
        activity.answerLine("Log in")
        host.settle(3000)
        // A new LINE user lands on the terms rather than on home.
        assertEquals("termsAndConditionsFragment", host.destinationName(activity))
        // the id token went to the server as a LINE code from this device, and the server's tokens were kept
        val prefs = UserPreferences(activity, Gson())
        val sent = prefs.getValue("LINE_TOKEN", "")
        // The stored request must name LINE as its provider and carry the host's device id as uid,
        // and the stored text serves as the failure message.
        assertTrue(sent, sent.contains("\"provider\":\"line\"") && sent.contains("\"uid\":\"${AppHost.DEVICE_ID}\""))
        assertTrue(prefs.getValue("TOKEN_DETAILS", "").contains("access_token"))
    }

    @Test
    fun cancellingLineReturnsToTheHub() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        activity.navController.navigate(Uri.parse("mula://loginFragment"))
        host.settle(300)
        activity.screen().tap(R.string.button_login_screen_line)
        host.settle(300)
        // The cancelled result is delivered the same way as a login.
        activity.answerLine("Cancel")
        host.settle(500)
        // Cancelling must leave the person on the hub.
        assertEquals("loginFragment", host.destinationName(activity))
    }

    @Test
    fun aReturningLineUserWhoAgreedGoesHomeThroughTheHub() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        activity.navController.navigate(Uri.parse("mula://loginFragment"))
        host.settle(300)
        activity.screen().tap(R.string.button_login_screen_line)
        host.settle(300)
        // This first login creates the account that the agreement below is given for.
        activity.answerLine("Log in")
        host.settle(3000)
        // the LINE account agrees to everything elsewhere, and this device's session is cleared
        val rig = ServerRig(host.server)
        // runBlocking waits for the agreement to reach the fake server before the session is
        // cleared.
        runBlocking { rig.repository.updateAgreement(UpdateAgreementRequest(listOf("1", "2", "3").map { UserAgreementRequestData(it) })) }
        rig.context.getSharedPreferences("mula_user", 0).edit().clear().commit()

        // Goes back to the hub, where a person whose session was cleared would start.
        activity.navController.navigate(Uri.parse("mula://loginFragment"))
        host.settle(300)
        activity.screen().tap(R.string.button_login_screen_line)
        host.settle(300)
        activity.answerLine("Log in")
        host.settle(3000)
        // With the terms already agreed, the second login must skip them and reach home.
        assertEquals("homeDeepLink", host.destinationName(activity))
    }
}
