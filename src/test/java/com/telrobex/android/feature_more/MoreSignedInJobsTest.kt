/*
 * Drives the signed-in More tab through the whole app, as started by AppHost and opened by
 * openMoreSignedIn, checking what it shows and where its rows lead. Each test taps a view, lets
 * the app run with settle, then checks the navigation destination by name. Where the action
 * reaches the server, the test reads the server's state back through a new ServerRig on the same
 * host server. Tests share no state: each builds its own AppHost inside use, so it is closed when
 * the test ends, even on failure.
 */
package com.telrobex.android.feature_more

import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding3.MoreFragmentBinding
import app.auth.data.ServerRig
import app.more.data.MoreApi
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.all
import com.telrobex.android.currentScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The signed-in More tab: the menu, sign out and the notifications list, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MoreSignedInJobsTest {

    @Test
    fun aSignedInEmployeeSeesTheAccountAndTheSignedInRows() = AppHost().use { host ->
        val activity = host.openMoreSignedIn()
        val root = activity.currentScreen().requireView()
        // The account's display name and masked mobile number must be on screen, and the sign-in
        // row must not be, because the user is already signed in.
        assertNotNull(root.shownText("Somchai"))
        assertNotNull(root.shownText("+66XXXXX2222"))
        assertNull(root.shownText(activity.getString(R.string.more_sign_in)))
        // Every signed-in row must be shown; the row's own text is passed as the assertion
        // message, so a failure names the missing row.
        for (row in listOf(R.string.more_security_settings, R.string.more_language, R.string.more_consent_management,
                R.string.more_device_management, R.string.more_about, R.string.more_sign_out, R.string.label_english))
            assertNotNull(activity.getString(row), root.shownText(activity.getString(row)))

        // The lunch-card entry must lead to the transaction history.
        activity.tapLabel(activity.getString(R.string.label_my_lunch_card))
        host.settle(500)
        assertEquals("employeeTransactionHistoryFragment", host.destinationName(activity))
    }

    @Test
    fun switchingToThaiTellsTheServer() = AppHost().use { host ->
        val activity = host.openMoreSignedIn()
        activity.tapLabel(activity.getString(R.string.more_language))
        host.settle(300)
        assertEquals("languageSettingFragment", host.destinationName(activity))
        // The Thai radio button is reached by its id, and clicking it is enough to save the
        // choice: no confirm button is pressed before the server is read.
        activity.currentScreen().requireView().findViewById<View>(R.id.thaiRadioButton).performClick()
        host.settle(1500)
        // The profile is read from the server, not from the screen, so this proves the request was
        // sent, not only that the UI changed.
        assertEquals("th", runBlocking { ServerRig(host.server).repository.getUserProfile() }.data.attributes.lang)
    }

    @Test
    fun signingOutClearsTheSessionAndGoesHomeAsAGuest() = AppHost().use { host ->
        val activity = host.openMoreSignedIn()
        activity.tapLabel(activity.getString(R.string.more_sign_out))
        host.settle(300)
        assertEquals("signOutConfirmationDialog", host.destinationName(activity))
        // The confirmation is a dialog, so its button is found through the latest dialog rather
        // than the activity's view tree.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_signout).performClick()
        host.settle(1000)
        assertEquals("homeDeepLink", host.destinationName(activity))
        // The repository built over the same server must report no token details, so the session
        // is cleared and not just hidden.
        assertFalse(ServerRig(host.server).repository.hasTokenDetails())

        // After sign-out, clicking the activity's moreFragment view must show the guest account on
        // the More screen.
        activity.findViewById<View>(R.id.moreFragment).performClick()
        host.settle(500)
        assertNotNull(activity.currentScreen().requireView().shownText("Guest"))
    }

    @Test
    fun theBellOpensTheNotificationsAndTappingAnUnreadOneMarksItRead() = AppHost().use { host ->
        val activity = host.openMoreSignedIn()
        // The bell is the binding's menuButton. The binding comes from the screen's root view, and
        // the !! throws if that root was not inflated by data binding.
        DataBindingUtil.getBinding<MoreFragmentBinding>(activity.currentScreen().requireView())!!.menuButton.performClick()
        host.settle(1500)
        assertEquals("notificationsFragment", host.destinationName(activity))
        val root = activity.currentScreen().requireView()
        // A hidden empty-state group means the list received items.
        assertEquals(View.GONE, root.findViewById<View>(R.id.group_empty_state).visibility)
        // the two seeded payments, newest first
        assertNotNull(root.shownText("Payment"))
        // Before a tap only the title is shown; the body text must be absent until the item is
        // opened.
        assertNull(root.shownText("You paid 45 to Noodle Corner."))

        activity.tapLabel("Payment")
        host.settle(1000)
        // root still belongs to the notifications screen, so the body opens in place without
        // leaving the screen.
        assertNotNull(root.shownText("You paid 45 to Noodle Corner."))
        val api = ServerRig(host.server).retrofit.create(MoreApi::class.java)
        // Page one read straight from MoreApi: the tapped item comes first and is now read
        // (false), and the second stays unread (true).
        assertEquals(listOf(false, true), runBlocking { api.getNotifications("1") }.notifications.map { it.unread })

        // The first view in the tree that has a click listener is taken as the back control. If
        // the layout gains an earlier clickable view, this tap lands elsewhere.
        root.all().first { it.hasOnClickListeners() }.performClick()
        host.settle(300)
        assertEquals("moreFragment", host.destinationName(activity))
    }
}
