/*
 * Opens the terms router deep link once for each TermAction and checks the page it lands on.
 * Popping that page must return straight to the terms screen the app starts on, which shows the
 * router left no entry in the back stack.
 */
package com.telrobex.android.feature_terms_privacy.ui.router

import android.net.Uri
import com.telrobex.android.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The terms router opens the page its TermAction asks for and leaves no trace of itself. */
@RunWith(RobolectricTestRunner::class)
class TermsRouterJobTest {
    @Test
    fun eachTermActionOpensItsPage() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        // Each pair is the action in the URI and the destination it must reach.
        val routes = listOf("NAVIGATE_FROM_SIGN_UP" to "consentFragment",
            "NAVIGATE_FROM_CONSENT_MANAGEMENT" to "consentFragment",
            "NAVIGATE_FROM_ABOUT_POLICY" to "dataPrivacyFragment",
            "NAVIGATE_FROM_ABOUT_TERM" to "termsAndConditionsFragment",
            "THEN_NAVIGATE_TO_HOME" to "termsAndConditionsFragment")
        for ((action, page) in routes) {
            activity.navController.navigate(Uri.parse("mula://termsRouterDeepLink/$action"))
            host.settle(500)
            // The action is the assertion message, so a failure names the route that broke.
            assertEquals(action, page, host.destinationName(activity))
            activity.navController.popBackStack()
            host.settle(300)
            // The launch screen is on top again after one pop, so nothing sits between it and the
            // page just left.
            assertEquals(action, "termsAndConditionsFragment", host.destinationName(activity))
        }
    }
}
