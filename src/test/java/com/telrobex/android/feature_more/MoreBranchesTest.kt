/*
 * Covers branches of the signed-in More screens through the full app under an AppHost. Each test
 * signs in, taps labels and settles, then checks the destination or the shown text. Where the
 * screen alone cannot prove an outcome, the test asks the server through a ServerRig on the host's
 * server. That covers the company id for the fees page, the stored token after a cancelled
 * sign-out, and the service code after a wrong try.
 */
package com.telrobex.android.feature_more

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import app.auth.data.ServerRig
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.all
import com.telrobex.android.currentScreen
import com.telrobex.android.feature_onboarding.typeOnKeypad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The signed-in More screens' other branches: a vendor's menu, the signed-in fees page, declining, refusals. */
@RunWith(RobolectricTestRunner::class)
class MoreBranchesTest {

    @Test
    fun aVendorsMenuOffersTheShopAndOpensTheVendorHome() = AppHost().use { host ->
        val activity = host.openMoreSignedIn("noodleshop", "vendor123")
        assertNull(activity.currentScreen().requireView().shownText(activity.getString(R.string.label_my_lunch_card)))
        activity.tapLabel(activity.getString(R.string.label_my_shop))
        host.settle(1000)
        assertEquals("vendorHomeDeepLink", host.destinationName(activity))
    }

    @Test
    fun theFeesPageOfASignedInEmployeeNamesTheCompany() = AppHost().use { host ->
        val activity = host.openMoreSignedIn()
        activity.tapLabel(activity.getString(R.string.more_about))
        host.settle(300)
        activity.tapLabel(activity.getString(R.string.more_fees_and_interest))
        host.settle(300)
        // The fees page is a web view, and Robolectric's shadow records the last URL it was asked
        // to load, so the query is parsed from that.
        val url = Uri.parse(shadowOf(activity.currentScreen().requireView().firstOf<WebView>()).lastLoadedUrl)
        assertEquals("no", url.getQueryParameter("guest"))
        // The profile fetched from the server gives the company id that the page link should
        // carry.
        val company = runBlocking { ServerRig(host.server).repository.getUserProfile() }.data.attributes.companyId
        assertEquals(company.toString(), url.getQueryParameter("companyid"))
    }


    @Test
    fun cancellingTheSignOutKeepsTheSession() = AppHost().use { host ->
        val activity = host.openMoreSignedIn()
        activity.tapLabel(activity.getString(R.string.more_sign_out))
        host.settle(300)
        // Cancel in the sign-out confirmation leaves the user on More.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_button).performClick()
        host.settle(1000)
        assertEquals("moreFragment", host.destinationName(activity))
        assertNotNull(activity.currentScreen().requireView().shownText("Somchai"))
        // The stored token is still present, so cancelling did not clear the session.
        assertTrue(ServerRig(host.server).repository.hasTokenDetails())
    }

    @Test
    fun aWrongCurrentPasswordIsReportedAndThePasswordStays() = AppHost().use { host ->
        val activity = host.openMoreSignedIn()
        activity.tapLabel(activity.getString(R.string.more_security_settings))
        host.settle(300)
        activity.tapLabel(activity.getString(R.string.more_change_password))
        host.settle(300)
        // The change-password screen's edit fields are taken in order as old, new and confirm;
        // destructuring throws if there are fewer than three.
        val (old, new, confirm) = activity.currentScreen().requireView().all().filterIsInstance<EditText>().toList()
        old.setText("employee999")
        // The new password meets the rules, so a refusal can only come from the wrong current
        // password.
        new.setText("lunch2026")
        confirm.setText("lunch2026")
        activity.tapLabel(activity.getString(R.string.button_confirm))
        host.settle(1000)
        assertEquals("changePasswordFragment", host.destinationName(activity))
        assertNotNull(activity.window.decorView.shownText(activity.getString(R.string.error_password_is_incorrect)))
        // Signing in again with the original password is a final check that the stored password
        // did not change.
        ServerRig(host.server).login("somchai", "employee123")
    }

    @Test
    fun aWrongServiceCodeIsReportedAndNotSpent() = AppHost().use { host ->
        val activity = host.openMoreSignedIn()
        activity.tapLabel(activity.getString(R.string.more_about))
        host.settle(300)
        activity.tapLabel(activity.getString(R.string.more_service_code))
        host.settle(300)
        val code = host.server.backend().serviceCodeFor("somchai")!!
        // Each digit is shifted up by one, with 9 wrapping to 0, so 409 becomes 510 and every
        // digit differs from the real code.
        val wrong = code.map { ('0' + (it - '0' + 1) % 10) }.joinToString("")
        activity.typeOnKeypad(wrong)
        host.settle(1000)
        // the person is told and taken back to About
        assertEquals("aboutFragment", host.destinationName(activity))
        assertNotNull(activity.window.decorView.shownText(activity.getString(R.string.error_service_otp_failed)))
        // The server still holds the same code, so a wrong try does not spend it.
        assertEquals(code, host.server.backend().serviceCodeFor("somchai"))
    }
}
