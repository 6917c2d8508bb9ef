/*
 * Covers taking a lunch card or a vendor shop again by scanning an activation QR, starting from an
 * account whose card the server has just returned. withoutCard signs in, returns the card through
 * a server-side repository, grants the camera and launches. activate opens the scanner by deep
 * link, feeds the QR through the shared scan helper, types the identifier and presses the screen's
 * only button. Successful runs end on home and check the server's profile or role. Refused ones
 * stay on the employee activation screen, show the error and leave no card assigned.
 */
package com.telrobex.android.feature_scan_qr.ui.employee.activate

import android.Manifest
import android.net.Uri
import android.view.View
import android.widget.Button
import app.auth.data.ServerRig
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.all
import com.telrobex.android.feature_onboarding.edits
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.shows
import com.telrobex.android.feature_scan_qr.ui.scan.scan
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A person whose card was returned scans the company's activation QR and takes a card (employee) or a shop (vendor) again. */
@RunWith(RobolectricTestRunner::class)
class ActivateLunchCardJobTest {
    private fun withoutCard(host: AppHost, user: String, password: String): NavHostActivity {
        host.signIn(user, password)
        // The card is returned on the server before launch, so the app starts up already without
        // one.
        runBlocking { ServerRig(host.server).repository.returnLunchCard() }
        // The camera permission is granted before the scanner is ever opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        return host.launch().also { host.settle(4000) }
    }

    private fun activate(host: AppHost, activity: NavHostActivity, qr: String, identifier: String) {
        activity.navController.navigate(Uri.parse("mula://scanQrFragment"))
        host.scan(activity, qr)
        // single() requires the activation screen to have exactly one Button, the continue button.
        val continueButton = activity.screen().all().filterIsInstance<Button>().single()
        assertFalse(continueButton.isEnabled) // nothing typed yet
        activity.screen().edits().single().setText(identifier)
        // Settling lets the field rule enable the button before the click.
        host.settle(300)
        continueButton.performClick()
        host.settle(2000)
    }

    @Test
    fun anEmployeeTakesTheCardByItsId() = AppHost().use { host ->
        val activity = withoutCard(host, "somchai", "employee123")
        // An employee activation QR for company 1; the typed identifier then becomes the profile's
        // lunch card.
        activate(host, activity, """{"type":"employee","c_id":"1"}""", "EMP001")
        assertEquals("homeDeepLink", host.destinationName(activity))
        val profile = runBlocking { ServerRig(host.server).repository.getUserProfile() }
        assertEquals("EMP001", profile.lunchCardInfo!!.identifier)
    }

    @Test
    fun aVendorTakesTheShopByItsName() = AppHost().use { host ->
        val activity = withoutCard(host, "noodleshop", "vendor123")
        // For a vendor QR, the typed identifier is the shop's user name, and the role afterwards
        // is vendor.
        activate(host, activity, """{"type":"vendor","c_id":"1"}""", "noodleshop")
        assertEquals("homeDeepLink", host.destinationName(activity))
        assertEquals("vendor", ServerRig(host.server).repository.getUserRole())
    }

    @Test
    fun anUnknownOrExpiredCardIsRefusedOnTheField() = AppHost().use { host ->
        val activity = withoutCard(host, "somchai", "employee123")
        // An identifier the server does not know is refused with the app's own incorrect-id text.
        activate(host, activity, """{"type":"employee","c_id":"1"}""", "EMP999")
        assertEquals("activateLunchCardForEmployeeFragment", host.destinationName(activity))
        assertTrue(activity.screen().shows(activity.getString(R.string.error_incorrect_lunch_card_id)))

        // The field is retyped on the same screen; EMP003 is refused as expired, with the server's
        // own message.
        activity.screen().edits().single().setText("EMP003")
        host.settle(300)
        activity.screen().all().filterIsInstance<Button>().single().performClick()
        host.settle(2000)
        assertTrue(activity.screen().shows("This lunch card has expired"))
        // Neither refusal leaves a card on the profile.
        assertNull(runBlocking { ServerRig(host.server).repository.getUserProfile() }.lunchCardInfo)
    }
}
