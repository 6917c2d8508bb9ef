/*
 * Checks what the scanner screen does when a scan leads to no payment or activation: a cancelled
 * scan, a QR the app does not accept, and a scan made by a guest. scannerOfAnEmployee signs in,
 * grants the camera, launches and taps the floating nav button so that a scanner launch is
 * pending. Each test then answers that launch, either directly or through the shared scan helper.
 */
package com.telrobex.android.feature_scan_qr.ui.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.launchAsGuest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the scanner screen does with a scan that leads nowhere. */
@RunWith(RobolectricTestRunner::class)
class ScanOutcomesTest {
    private fun scannerOfAnEmployee(host: AppHost): NavHostActivity {
        host.signIn("somchai", "employee123")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = host.launch()
        host.settle(4000)
        activity.findViewById<View>(R.id.fabNavButton).performClick()
        return activity
    }

    @Test
    fun aCancelledScanGoesBack() = AppHost().use { host ->
        val activity = scannerOfAnEmployee(host)
        host.settle(500)
        // A cancelled result with an empty intent takes the user back to home.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, Intent())
        host.settle(500)
        assertEquals("homeDeepLink", host.destinationName(activity))
    }

    @Test
    fun anUnknownOrForeignQrIsRefusedAndTheScannerOpensAgain() = AppHost().use { host ->
        val activity = scannerOfAnEmployee(host)
        val invalid = activity.getString(R.string.label_scanqr_screen_invalid_qr)
        // Two refused inputs: plain Wi-Fi text that is not JSON, and a sale QR for company 2
        // rather than the company 1 used elsewhere.
        for (qr in listOf("WIFI:S:office;;", """{"amount":"50","payee_name":"Other Shop","payee_uid":"f00d","type":"v_transaction","company_id":"2","reference":"f00d-1"}""")) {
            host.scan(activity, qr)
            // The QR text is the assertion message, so a failure names the input that went wrong.
            assertEquals(qr, invalid, ShadowToast.getTextOfLatestToast())
            assertEquals("scanQrFragment", host.destinationName(activity))
            // Resetting the toast record keeps the next round from seeing the previous toast.
            ShadowToast.reset()
        }
        // scan consumed each launch, so a launch still recorded here means the scanner was started
        // again after the last refusal.
        assertNotNull(shadowOf(activity).peekNextStartedActivityForResult()) // scanning again
    }

    @Test
    fun aGuestsScanLeadsToTheLogin() = AppHost().use { host ->
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // A guest who scans an employee activation QR is sent to the login.
        val activity = host.launchAsGuest()
        activity.findViewById<View>(R.id.fabNavButton).performClick()
        host.scan(activity, """{"type":"employee","c_id":"1"}""")
        assertEquals("loginFragment", host.destinationName(activity))
    }
}
