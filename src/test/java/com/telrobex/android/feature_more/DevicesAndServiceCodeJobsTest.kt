/*
 * Runs device management and the service-code flow through the whole app under an AppHost, signed
 * in as the employee. Other devices come from signing in through a ServerRig on the host's own
 * server. The devices left are read back through that server's AuthApi, so each test checks both
 * the screens and the server's record. Every tap is followed by settle so navigation and requests
 * finish first. The service-code test reads the expected code from the backend before typing it on
 * the keypad.
 */
package com.telrobex.android.feature_more

import android.view.View
import app.auth.data.AuthApi
import app.auth.data.ServerRig
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.all
import com.telrobex.android.currentScreen
import com.telrobex.android.feature_onboarding.typeOnKeypad
import com.telrobex.android.library_auth.domain.model.PasswordTokenRequest
import com.telrobex.android.library_auth.domain.model.TokenRequestData
import com.telrobex.android.library_auth.domain.model.TokenRequestDataAttributes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Device management and the service code from About, signed in, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class DevicesAndServiceCodeJobsTest {

    @Test
    fun theDeviceListMarksThisDeviceAndRemovesAnother() = AppHost().use { host ->
        // the employee signed in on a tablet earlier
        host.signInOnATablet("tablet-0001", "Kitchen tablet")
        // The tablet has to exist on the server before More opens, so the device list loads with
        // it.
        val activity = host.openMoreSignedIn()
        activity.tapLabel(activity.getString(R.string.more_device_management))
        host.settle(1500)
        assertEquals("deviceManagementFragment", host.destinationName(activity))
        val root = activity.currentScreen().requireView()
        // Both the tablet's name and the current-device label are shown, so the list tells this
        // device apart from the other.
        assertNotNull(root.shownText("Kitchen tablet"))
        assertNotNull(root.shownText(activity.getString(R.string.more_current_device)))
        // only the other device can be removed
        assertEquals(1, root.all().count { it.isShown && (it as? android.widget.TextView)?.text == activity.getString(R.string.more_remove) })

        // With one visible Remove label, the tap can only hit the tablet's row.
        activity.tapLabel(activity.getString(R.string.more_remove))
        host.settle(300)
        assertEquals("removeDeviceConfirmationDialog", host.destinationName(activity))
        // The confirmation is a dialog destination, so it is read through ShadowDialog, and its
        // text names the device about to be removed.
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog.window!!.decorView.shownText("Kitchen tablet"))
        dialog.findViewById<View>(R.id.button_confirm).performClick()
        host.settle(1500)
        assertEquals("deviceManagementFragment", host.destinationName(activity))
        assertNull(activity.currentScreen().requireView().shownText("Kitchen tablet"))
        // The server keeps only the host's own device id, so the removal reached the backend and
        // was not just hidden on screen.
        assertEquals(listOf(AppHost.DEVICE_ID), host.devicesLeft())
    }

    @Test
    fun twoDevicesRemovedBeforeAndAfterAnotherScreenAreEachRemovedOnce() = AppHost().use { host ->
        for (uid in listOf("tablet-0001", "tablet-0002")) host.signInOnATablet(uid, "Tablet $uid")
        val activity = host.openMoreSignedIn()
        activity.tapLabel(activity.getString(R.string.more_device_management))
        host.settle(1500)
        // Removes whichever device the Remove label hit first, confirms, and waits for the list to
        // reload.
        fun removeOne() {
            activity.tapLabel(activity.getString(R.string.more_remove))
            host.settle(300)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_confirm).performClick()
            host.settle(1500)
        }
        removeOne()
        // support opens over the screen, and back builds the device screen's view again
        activity.findViewById<View>(R.id.fabMiraButton).performClick()
        host.settle(1000)
        activity.onBackPressedDispatcher.onBackPressed()
        host.settle(1500)
        assertEquals("deviceManagementFragment", host.destinationName(activity))
        // An error would appear as a snackbar, so the absence of its text view means none was
        // shown.
        fun noErrorShown() = assertNull(activity.findViewById<View>(com.google.android.material.R.id.snackbar_text))
        noErrorShown() // the first removal is not run again
        removeOne()
        // Both tablets are gone and the host's device remains, each removal having reached the
        // server once.
        assertEquals(listOf(AppHost.DEVICE_ID), host.devicesLeft())
        noErrorShown()
    }

    @Test
    fun theServiceCodeTypedOnTheKeypadIsConfirmedAndTheSuccessLeadsBackToAbout() = AppHost().use { host ->
        val activity = host.openMoreSignedIn()
        activity.tapLabel(activity.getString(R.string.more_about))
        host.settle(300)
        activity.tapLabel(activity.getString(R.string.more_service_code))
        host.settle(300)
        assertEquals("serviceOtpFragment", host.destinationName(activity))
        // Reads the user's current service code from the backend; !! fails if none is held.
        val code = host.server.backend().serviceCodeFor("somchai")!!
        // The code is typed digit by digit on the screen's own keypad, as a person would enter it.
        activity.typeOnKeypad(code)
        host.settle(1000)
        assertEquals("serviceOtpSuccessFragment", host.destinationName(activity))
        // a confirmed code is spent: the server holds a new one
        assertNotEquals(code, host.server.backend().serviceCodeFor("somchai"))

        activity.tapLabel(activity.getString(R.string.more_continue))
        host.settle(300)
        // Continue on the success screen returns to About.
        assertEquals("aboutFragment", host.destinationName(activity))
    }

    /** The employee signs in on another device, as the server's record of devices shows. */
    private fun AppHost.signInOnATablet(uid: String, name: String) = runBlocking {
        // runBlocking lets the sign-in finish before the app is opened. The uid and device name
        // given here are what the device list later shows and removes.
        ServerRig(server).repository.signInWithMula("en", "mula", "1.0", PasswordTokenRequest(
            userName = "somchai", password = "employee123", uid = uid,
            data = TokenRequestData(TokenRequestDataAttributes(deviceName = name, deviceModel = "TAB-S9"))))
    }

    /**
     * Asks the server directly for the account's devices and maps them to their uids, without
     * relying on what the screen shows.
     */
    private fun AppHost.devicesLeft() =
        runBlocking { ServerRig(server).retrofit.create(AuthApi::class.java).getDevices() }.data.map { it.attributes.uid }
}
