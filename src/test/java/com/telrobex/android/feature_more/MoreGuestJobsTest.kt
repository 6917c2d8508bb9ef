/*
 * Walks the More tab and About as a guest through the full app under an AppHost. openMoreAsGuest
 * launches without signing in, waits out the splash, opens home by its deep link and taps the More
 * tab. Every test therefore starts on moreFragment. Views are reached through the data-binding
 * objects of the More and About layouts rather than by their text. The server's backend is changed
 * mid-test to make the update check answer differently.
 */
package com.telrobex.android.feature_more

import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import app.ui.binding3.AbstractAboutBinding
import app.ui.binding3.MoreFragmentBinding
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.currentScreen
import com.telrobex.android.feature_home.ui.shownWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The More tab and About as a guest: from the start, past the splash, to home and the More tab. */
@RunWith(RobolectricTestRunner::class)
class MoreGuestJobsTest {

    private fun openMoreAsGuest(host: AppHost): NavHostActivity {
        val activity = host.launch()
        // Three seconds lets the splash finish before home is opened.
        host.settle(3000)
        activity.navController.navigate(Uri.parse("mula://home"))
        host.settle(1000)
        activity.findViewById<View>(R.id.moreFragment).performClick()
        host.settle(500)
        assertEquals("moreFragment", host.destinationName(activity))
        return activity
    }

    @Test
    fun aGuestSeesTheGuestMenuAndItsRowsOpenSignInAndAbout() = AppHost().use { host ->
        val activity = openMoreAsGuest(host)
        // getBinding returns the binding attached to the screen's root, and !! fails if that root
        // was not inflated through data binding.
        val more = DataBindingUtil.getBinding<MoreFragmentBinding>(activity.currentScreen().requireView())!!
        assertEquals("Guest", more.emailText.text.toString())
        // For a guest, the secondary button is visible; the last step shows it leads to sign-in.
        assertEquals(View.VISIBLE, more.secondaryButton.visibility)
        // signed-in rows (profile, language, security, devices, consents, sign out) stay hidden
        listOf(more.settingsRow, more.footerRow, more.logoutRow, more.profileRow, more.primaryButton, more.menuButton)
            .forEach { assertEquals(View.GONE, it.visibility) }

        more.linkRow.performClick()
        host.settle(300)
        assertEquals("aboutFragment", host.destinationName(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        host.settle(300)

        // The binding is read again from the current screen, because going back to More gives the
        // fragment a new view.
        DataBindingUtil.getBinding<MoreFragmentBinding>(activity.currentScreen().requireView())!!.secondaryButton.performClick()
        host.settle(300)
        assertEquals("loginFragment", host.destinationName(activity))
    }

    @Test
    fun aboutChecksForUpdatesAgainstTheServer() = AppHost().use { host ->
        val activity = openMoreAsGuest(host)
        DataBindingUtil.getBinding<MoreFragmentBinding>(activity.currentScreen().requireView())!!.linkRow.performClick()
        host.settle(300)
        val about = DataBindingUtil.getBinding<AbstractAboutBinding>(activity.currentScreen().requireView())!!

        // With the server's default answer, the check reports that the latest version is
        // installed.
        about.itemSecondaryRow.performClick()
        host.settle(1500)
        assertTrue(activity.window.decorView.shownText(activity.getString(R.string.check_for_updates_latest_version)) != null)

        // Once the backend recommends an upgrade, the next check shows a dialog whose positive
        // button reads Update.
        host.server.backend().setUpgrade("recommend")
        about.itemSecondaryRow.performClick()
        host.settle(1500)
        // The cast fails if the dialog is not an AppCompat AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.label_update), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
    }

    @Test
    fun feesAndInterestLoadsTheGuestPage() = AppHost().use { host ->
        val activity = openMoreAsGuest(host)
        DataBindingUtil.getBinding<MoreFragmentBinding>(activity.currentScreen().requireView())!!.linkRow.performClick()
        host.settle(300)
        DataBindingUtil.getBinding<AbstractAboutBinding>(activity.currentScreen().requireView())!!.itemQuaternaryRow.performClick()
        host.settle(300)
        assertEquals("feesAndInterestFragment", host.destinationName(activity))
        val web = activity.shownWebView()
        // The guest's fees link is the latest fees page, with guest=yes, the app's package as
        // appid, and android as os.
        val url = Uri.parse(shadowOf(web).lastLoadedUrl)
        assertEquals("/fees_and_interest/latest", url.path)
        assertEquals("yes", url.getQueryParameter("guest"))
        assertEquals(activity.packageName, url.getQueryParameter("appid"))
        assertEquals("android", url.getQueryParameter("os"))
    }

    @Test
    fun switchingToThaiSavesItAndRecreatesTheScreen() = AppHost().use { host ->
        val activity = openMoreAsGuest(host)
        // the language row is a signed-in row; its action is what the row runs
        activity.navController.navigate(R.id.action_moreFragment_to_languageSettingFragment)
        host.settle(300)
        // Choosing Thai saves th under Locale.Selected.Language in the default shared preferences
        // and recreates the activity.
        activity.currentScreen().requireView().findViewById<View>(R.id.thaiRadioButton).performClick()
        host.settle(1000)
        assertEquals("th", PreferenceManager.getDefaultSharedPreferences(activity).getString("Locale.Selected.Language", null))
        // The activity the test holds ends up destroyed, which shows the recreation happened.
        assertTrue(activity.isDestroyed)
    }
}
