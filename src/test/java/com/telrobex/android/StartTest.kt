/*
 * Checks where a start ends up under AppHost: the splash, then the terms for a new user, home for
 * a signed-in one, login when the messaging token is missing, and the two centre buttons for each
 * role. Each test makes its own AppHost inside use, so the server stops even when an assertion
 * fails.
 */
package com.telrobex.android

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts as Android starts it, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun aNewUserGoesFromTheSplashToTheTerms() = AppHost().use { host ->
        val activity = host.launch()
        // Read before any time passes: launch on its own leaves the splash as the destination.
        assertEquals("splashFragment", host.destinationName(activity))
        host.settle(3000)
        // no session and no saved username: the terms come first
        assertEquals("termsAndConditionsFragment", host.destinationName(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottomAppBar).visibility)
    }

    @Test
    fun aSignedInUserWithAgreedTermsReachesHome() = AppHost().use { host ->
        host.signIn("somchai", "employee123")
        val activity = host.launch()
        host.settle(4000)
        assertEquals("homeDeepLink", host.destinationName(activity))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomAppBar).visibility)
    }

    @Test
    fun withoutAMessagingTokenTheStartFailsOverToLogin() = AppHost(playServicesToken = false).use { host ->
        host.signIn("somchai", "employee123")
        // Same sign-in as the home case; only the missing token differs, and that alone sends the
        // start to login.
        val activity = host.launch()
        host.settle(4000)
        // the token task fails; the splash's error path opens the login of a verified user
        assertEquals("loginFragment", host.destinationName(activity))
    }

    @Test
    fun theCentreButtonFollowsTheRoleAndTheChatButtonOpensSupport() {
        // Each role gets its own AppHost, so the second user starts without the first user's
        // session.
        for ((user, password, centre) in listOf(
            Triple("somchai", "employee123", "scanQrFragment"), Triple("noodleshop", "vendor123", "vendorCreateQrInputFragment"))) {
            AppHost().use { host ->
                host.signIn(user, password)
                val activity = host.launch()
                host.settle(4000)
                // The centre button's destination follows the signed-in role; the chat button is
                // then pressed from that screen and still reaches support.
                activity.findViewById<View>(R.id.fabNavButton).performClick()
                host.settle(1000)
                assertEquals(centre, host.destinationName(activity))
                activity.findViewById<View>(R.id.fabMiraButton).performClick()
                host.settle(1000)
                assertEquals("supportFragment", host.destinationName(activity))
            }
        }
    }
}
