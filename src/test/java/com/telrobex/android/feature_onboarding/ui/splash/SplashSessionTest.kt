/*
 * Signs in through AppHost before launching, so the splash starts with a stored session. Each test
 * then alters that session on the server or on the device and checks where start-up lands.
 * Withdrawing agreement 1 sends the start to the terms screen. Replacing the stored refresh token
 * with one the server refuses makes the splash drop the session and open the login.
 */
package com.telrobex.android.feature_onboarding.ui.splash

import app.auth.data.ServerRig
import app.auth.data.UserPreferences
import app.auth.data.UserSessionStore
import com.google.gson.Gson
import com.telrobex.android.AppHost
import com.telrobex.android.library_auth.domain.model.UpdateAgreementRequest
import com.telrobex.android.library_auth.domain.model.UserAgreementRequestData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The splash screen's start-up decisions for a stored session: terms still to agree, a session the server refuses. */
@RunWith(RobolectricTestRunner::class)
class SplashSessionTest {
    @Test
    fun aSessionMissingTheTermsStartsOnTheTerms() = AppHost().use { host ->
        host.signIn("somchai", "employee123")
        // The withdrawal is made on the server after sign-in, so the stored session is untouched
        // and only the agreement status differs.
        runBlocking { ServerRig(host.server).repository.updateAgreement(UpdateAgreementRequest(listOf(UserAgreementRequestData("1", "withdraw")))) }
        val activity = host.launch()
        host.settle(4000)
        assertEquals("termsAndConditionsFragment", host.destinationName(activity))
    }

    @Test
    fun aSessionTheServerRefusesIsClearedAndLoginOpens() = AppHost().use { host ->
        host.signIn("somchai", "employee123")
        val rig = ServerRig(host.server)
        // A second store over the same preferences reads and writes what the app reads at launch.
        val store = UserSessionStore(UserPreferences(rig.context, Gson()), rig.context)
        val details = store.getTokenDetails()!!
        // copy keeps every other token field, so only the refresh token changes.
        store.saveTokenDetails(details.copy(attributes = details.attributes.copy(refreshToken = "revoked")))
        val activity = host.launch()
        host.settle(4000)
        // the refresh is refused (400): the stored session is dropped and the login opens
        assertEquals("loginFragment", host.destinationName(activity))
        // getTokenDetails gives null once the splash has cleared the session.
        assertNull(store.getTokenDetails())
    }
}
