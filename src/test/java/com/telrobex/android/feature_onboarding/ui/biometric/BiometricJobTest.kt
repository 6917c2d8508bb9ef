/*
 * Opens the biometric offer directly on a device without a fingerprint sensor and checks its
 * face-scan wording. The test launches the app, navigates to biometricFragment, and checks the
 * button and title strings. It then taps the view showing the description text and expects the
 * next destination to be permissionFragment.
 */
package com.telrobex.android.feature_onboarding.ui.biometric

import android.widget.TextView
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.shows
import com.telrobex.android.feature_onboarding.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The biometric offer on a device without a fingerprint sensor: face-scan wording, and skipping leads to the permissions. */
@RunWith(RobolectricTestRunner::class)
class BiometricJobTest {
    @Test
    fun skippingTheOfferOpensThePermissionScreen() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        // Navigating straight to the offer skips the onboarding steps that would normally come
        // before it.
        activity.navController.navigate(R.id.biometricFragment)
        host.settle(300)
        assertTrue(activity.screen().shows(activity.getString(R.string.button_turn_on_facescan_biometric)))
        assertEquals(activity.getString(R.string.label_biometric_screen_facescan_title), activity.findViewById<TextView>(R.id.label_title).text.toString())
        // The view showing the face-scan description is the one tapped to skip the offer.
        activity.screen().tap(R.string.label_biometric_screen_facescan_description)
        host.settle(300)
        assertEquals("permissionFragment", host.destinationName(activity))
    }
}
