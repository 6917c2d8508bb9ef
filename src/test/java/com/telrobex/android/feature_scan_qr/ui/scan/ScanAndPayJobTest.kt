/*
 * Runs the pay-by-QR flow: an employee opens the scanner from the floating nav button, the scan
 * helper hands back a shop's sale QR, and the app confirms, pays and shows a slip. The file also
 * holds two helpers that other scan tests share. knowJpgSlips registers image/jpg in the default
 * MIME table, and scan answers the pending scanner launch with the text that was read. The vendor
 * logs in first, on its own device id, so the server knows the payee named in the QR. Balances are
 * checked on the server afterwards.
 */
package com.telrobex.android.feature_scan_qr.ui.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import app.auth.data.ServerRig
import com.google.zxing.client.android.Intents
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.currentScreen
import com.telrobex.android.feature_onboarding.all
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.shows
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipFragment
import kotlinx.coroutines.runBlocking
import libcore.content.type.MimeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The slips are saved as "image/jpg", which a device's media store takes; Robolectric's stand-in media store takes only
 * types its MIME table names, so the table names this one too (".jpg" stays "image/jpeg").
 */
fun knowJpgSlips() = MimeMap.getDefault().buildUpon().addMimeMapping("image/jpg", listOf("?jpg")).build()
    .let { table -> MimeMap.setDefaultSupplier { table } }

/** Hands the open scanner what the camera read, as the scanner activity returns it to the screen that launched it. */
fun AppHost.scan(activity: NavHostActivity, qrText: String) {
    // A short settle lets the scanner activity start before it is looked up.
    settle(500)
    // nextStartedActivityForResult removes the recorded launch, so each scan consumes exactly one
    // scanner start.
    val scanner = shadowOf(activity).nextStartedActivityForResult
    // Fails early if the screen launched anything other than the app's scanner.
    assertEquals(CustomScannerActivity::class.java.name, scanner.intent.component!!.className)
    // The text is returned under the ZXing scan-result extra with RESULT_OK, as a real scan would
    // return it.
    shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, qrText))
    settle(2000)
}

/** An employee pays a shop by scanning the shop's sale QR. */
@RunWith(RobolectricTestRunner::class)
class ScanAndPayJobTest {
    /**
     * The vendor signs in with this device id, and the sale QR names it as payee_uid, so the two
     * must stay equal.
     */
    private val vendorDevice = "f00dc0de12345678"

    /** The sale QR the shop's show-QR screen encodes (its fields as that screen writes them). */
    private fun saleQr(amount: String) = """{"amount":"$amount","payee_name":"Noodle Corner","payee_uid":"$vendorDevice",""" +
        """"type":"v_transaction","company_id":"1","reference":"5678-1700000000000"}"""

    /**
     * The vendor logs in through the rig before the employee signs in for the app. knowJpgSlips
     * runs before launch so that the slip can be saved later.
     */
    private fun signedInEmployee(host: AppHost): NavHostActivity {
        ServerRig(host.server).login("noodleshop", "vendor123", vendorDevice) // the shop's own device is known to the server
        host.signIn("somchai", "employee123")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        knowJpgSlips()
        return host.launch().also { host.settle(4000) }
    }

    @Test
    fun scanningASaleQrAndConfirmingPaysTheShopAndShowsTheSlip() = AppHost().use { host ->
        val activity = signedInEmployee(host)
        activity.findViewById<View>(R.id.fabNavButton).performClick()
        // A sale of 120 against the employee's card.
        host.scan(activity, saleQr("120"))

        assertEquals("confirmTransferFragment", host.destinationName(activity))
        // The confirm screen shows the payer's card id and the payee name taken from the QR.
        assertTrue(activity.screen().shows("EMP001"))
        assertTrue(activity.screen().shows("Noodle Corner"))
        activity.findViewById<View>(R.id.confirm_button).performClick()
        host.settle(2000)

        assertEquals("paymentSlipFragment", host.destinationName(activity))
        assertTrue(activity.screen().shows("Noodle Corner"))
        // The visible saved-to-album card is what this test checks to confirm the slip was stored.
        assertEquals(View.VISIBLE, (activity.currentScreen() as PaymentSlipFragment).binding.savedToAlbumCard.visibility)
        // The card starts at 1500, so paying 120 leaves 1380.
        assertEquals(1500 - 120, runBlocking { ServerRig(host.server).repository.getUserProfile() }.lunchCardInfo!!.balance)

        activity.screen().all().filterIsInstance<Button>().single().performClick() // Done
        host.settle(1000)
        assertEquals("homeDeepLink", host.destinationName(activity))
    }

    @Test
    fun aSaleOverTheCardBalanceOpensTheInsufficientBalanceDialog() = AppHost().use { host ->
        val activity = signedInEmployee(host)
        activity.findViewById<View>(R.id.fabNavButton).performClick()
        // 2000 exceeds the 1500 balance, so the dialog opens instead of the confirm screen.
        host.scan(activity, saleQr("2000"))

        assertEquals("insufficientWalletBalanceDialogFragment", host.destinationName(activity))
        // The dialog's single button leads on to the confirm screen.
        activity.screen().all().filterIsInstance<Button>().single().performClick()
        host.settle(500)
        assertEquals("confirmTransferFragment", host.destinationName(activity))
    }
}
