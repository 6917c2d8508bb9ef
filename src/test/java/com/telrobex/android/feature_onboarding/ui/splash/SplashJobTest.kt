/*
 * Launches the app with the server's upgrade flag set, then checks the dialog the splash shows and
 * where navigation ends. A forced upgrade leaves the app on the splash, with a dialog that has no
 * visible negative button. A recommended upgrade can be dismissed with the positive button, and
 * start-up goes on to the terms.
 */
package com.telrobex.android.feature_onboarding.ui.splash

import android.app.Dialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.telrobex.android.AppHost
import com.telrobex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The splash screen's start-up decisions that need no session. */
@RunWith(RobolectricTestRunner::class)
class SplashJobTest {
    /**
     * Robolectric keeps the most recent dialog; the casts below fail the test if the splash showed
     * some other kind.
     */
    private fun shownDialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun aForcedUpgradeBlocksTheStartWithAnUpdateOnlyDialog() = AppHost().use { host ->
        host.server.backend().setUpgrade("force")
        val activity = host.launch()
        host.settle(3000)
        val dialog = shownDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.check_version_required),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // A negative button may exist but be hidden, so isShown is checked rather than presence; a
        // null from getButton passes as well.
        assertEquals(null, dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.takeIf { it.isShown })
        assertEquals("splashFragment", host.destinationName(activity))
    }

    @Test
    fun aRecommendedUpgradeCanBeSkippedToTheTerms() = AppHost().use { host ->
        host.server.backend().setUpgrade("recommend")
        val activity = host.launch()
        host.settle(1000)
        val dialog = shownDialog() as AlertDialog
        assertEquals(activity.getString(R.string.check_version_recommended),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // The positive button skips the upgrade, which closes the dialog and lets start-up
        // continue.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.settle(3000)
        assertFalse(dialog.isShowing)
        // With no session, start-up continues to the terms screen.
        assertEquals("termsAndConditionsFragment", host.destinationName(activity))
    }
}
