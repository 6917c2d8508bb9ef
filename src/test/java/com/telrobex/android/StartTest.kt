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
        val activity = host.launch()
        host.settle(4000)
        // the token task fails; the splash's error path opens the login of a verified user
        assertEquals("loginFragment", host.destinationName(activity))
    }
}
