/*
 * Runs a shop's sale end to end and reads the sale QR the way a camera would. qrText() copies the
 * ImageView's bitmap into an ARGB pixel array and decodes it with ZXing. The first test types 120
 * on the keypad and checks the QR's JSON fields. It then scans a payer slip built around the
 * sale's reference and checks the success card, the receipt, and that the server's total for today
 * rose by 120. The second test covers the three exits from the sale QR: editing keeps the typed
 * amount, a new sale clears it, and closing goes home.
 */
package com.telrobex.android.feature_vendor_create_order.ui

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.auth.data.ServerRig
import com.google.android.material.button.MaterialButton
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.all
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.shows
import com.telrobex.android.feature_scan_qr.ui.scan.knowJpgSlips
import com.telrobex.android.feature_scan_qr.ui.scan.scan
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.vendor.home.data.TransactionApi as VendorTransactionApi

/** What a QR image on the screen says, read as a camera would. */
fun ImageView.qrText(): String {
    // The cast expects the QR to be shown as a BitmapDrawable; any other drawable throws
    // ClassCastException.
    val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
    // getPixels fills the array row by row with a stride equal to the width, so a 300×300 image
    // gives 90,000 ints.
    val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
    // HybridBinarizer turns luminance into black and white; decode throws NotFoundException when
    // no QR code is found, which fails the test.
    return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
}

/** A shop sells: types the amount, shows the sale QR, scans the payer's slip and gets the receipt. */
@RunWith(RobolectricTestRunner::class)
class VendorSaleJobTest {
    @Test
    fun aSaleGoesFromTheAmountToTheQrAndFromThePayersSlipToTheReceipt() = AppHost().use { host ->
        host.signIn("noodleshop", "vendor123")
        // Camera permission is granted up front, because the slip scan below opens the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        knowJpgSlips()
        val activity = host.launch()
        host.settle(4000)
        // Takings are read from the server before the sale, so the final check tests a rise of 120
        // rather than an absolute total.
        val takingsBefore = runBlocking { ServerRig(host.server).retrofit.create(VendorTransactionApi::class.java).getTransactionStats() }
            .data.attributes.todayTotal.total

        activity.findViewById<View>(R.id.fabNavButton).performClick()
        host.settle(500)
        assertEquals("vendorCreateQrInputFragment", host.destinationName(activity))
        val keypad = activity.findViewById<View>(R.id.keyboard)
        // Keys are tapped one at a time, so 1, 2, 0 builds 120.
        listOf("1", "2", "0").forEach { key ->
            keypad.all().first { it is TextView && it.text == key }.performClick()
            host.settle(100)
        }
        // single() relies on the amount screen having exactly one MaterialButton.
        activity.screen().all().filterIsInstance<MaterialButton>().single().performClick()
        host.settle(1000)

        assertEquals("vendorShowQrFragment", host.destinationName(activity))
        assertEquals("120", activity.findViewById<TextView>(R.id.text_amount).text.toString())
        assertTrue(activity.screen().shows("Noodle Corner"))
        // The QR holds JSON, and its fields are checked by name below.
        val sale = JSONObject(activity.findViewById<ImageView>(R.id.qr).qrText())
        // The payee uid must be the shop's device id, and the amount the 120 typed.
        assertEquals(listOf("v_transaction", "120", "Noodle Corner", AppHost.DEVICE_ID, "1"),
            listOf("type", "amount", "payee_name", "payee_uid", "company_id").map { sale.getString(it) })

        // the payer's slip, as the employee's payment-slip screen encodes it for this sale
        activity.findViewById<View>(R.id.button_scan_slip).performClick()
        assertEquals("scanQrFragment", host.destinationName(activity))
        // The slip reuses the reference read from the sale QR; performed_at is the current time in
        // whole seconds.
        host.scan(activity, JSONObject().put("type", "e_transaction").put("amount", "120").put("payer_uid", "9e8d7c6b5a493827")
            .put("performed_at", System.currentTimeMillis() / 1000).put("company_id", "1").put("lunch_card_identifier", "EMP001")
            .put("reference", sale.getString("reference")).toString())

        assertEquals("vendorShowQrFragment", host.destinationName(activity))
        // Right after the scan the success card shows on the QR screen; the receipt only opens
        // after the longer wait that follows.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.payment_successful_card).visibility)
        host.settle(3500)
        assertEquals("receiptSlipFragment", host.destinationName(activity))
        assertTrue(activity.screen().shows("EMP001"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.saved_to_album_card).visibility)
        // The server's total for today must be exactly 120 above the value read before the sale.
        assertEquals(takingsBefore + 120, runBlocking { ServerRig(host.server).retrofit.create(VendorTransactionApi::class.java)
            .getTransactionStats() }.data.attributes.todayTotal.total)

        activity.screen().all().filterIsInstance<MaterialButton>().single().performClick()
        host.settle(1000)
        assertEquals("homeDeepLink", host.destinationName(activity))
    }

    @Test
    fun fromTheSaleQrTheAmountIsEditedOrANewSaleStartsOrTheShopGoesHome() = AppHost().use { host ->
        host.signIn("noodleshop", "vendor123")
        val activity = host.launch()
        host.settle(4000)
        activity.findViewById<View>(R.id.fabNavButton).performClick()
        host.settle(500)
        // Looks the keypad up again at each tap, so type() works on every amount screen the test
        // comes back to.
        fun type(vararg keys: String) = keys.forEach { key ->
            activity.findViewById<View>(R.id.keyboard).all().first { it is TextView && it.text == key }.performClick()
            host.settle(100)
        }
        // create() asserts that the QR screen opened, so each later step starts from there.
        fun create() {
            activity.screen().all().filterIsInstance<MaterialButton>().single().performClick()
            host.settle(1000)
            assertEquals("vendorShowQrFragment", host.destinationName(activity))
        }
        fun amountTyped() = activity.screen().all().filterIsInstance<EditText>().single()
        type("5", "0")
        create()

        activity.findViewById<View>(R.id.text_edit_amount).performClick() // edit: the amount stays
        host.settle(1000)
        assertEquals("vendorCreateQrInputFragment", host.destinationName(activity))
        assertEquals("50", amountTyped().text.toString())
        // Adding 0 to the kept 50 gives 500.
        type("0")
        create()
        assertEquals("500", activity.findViewById<TextView>(R.id.text_amount).text.toString())

        activity.findViewById<View>(R.id.button_new_sale).performClick() // a new sale starts from nothing
        host.settle(1000)
        assertEquals("vendorCreateQrInputFragment", host.destinationName(activity))
        assertEquals("", amountTyped().text.toString())
        // With nothing typed the create button is disabled.
        assertFalse(activity.screen().all().filterIsInstance<MaterialButton>().single().isEnabled)

        type("7")
        create()
        activity.findViewById<View>(R.id.button_close).performClick()
        host.settle(1000)
        assertEquals("homeDeepLink", host.destinationName(activity))
    }
}
