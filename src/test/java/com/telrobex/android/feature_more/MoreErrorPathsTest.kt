package com.telrobex.android.feature_more

import android.view.View
import android.widget.EditText
import app.auth.data.ServerRig
import com.telrobex.android.AppHost
import com.telrobex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** What the signed-in More screens do when the person declines or the server refuses. */
@RunWith(RobolectricTestRunner::class)
class MoreErrorPathsTest {

    @Test
    fun cancellingTheSignOutKeepsTheSession() = AppHost().use { host ->
        val activity = host.openMoreSignedIn()
        activity.tapLabel(activity.getString(R.string.more_sign_out))
        host.settle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_button).performClick()
        host.settle(1000)
        assertEquals("moreFragment", host.destinationName(activity))
        assertNotNull(activity.screen().requireView().shownText("Somchai"))
        assertTrue(ServerRig(host.server).repository.hasTokenDetails())
    }

    @Test
    fun aWrongCurrentPasswordIsReportedAndThePasswordStays() = AppHost().use { host ->
        val activity = host.openMoreSignedIn()
        activity.tapLabel(activity.getString(R.string.more_security_settings))
        host.settle(300)
        activity.tapLabel(activity.getString(R.string.more_change_password))
        host.settle(300)
        val (old, new, confirm) = activity.screen().requireView().views().filterIsInstance<EditText>().toList()
        old.setText("employee999")
        new.setText("lunch2026")
        confirm.setText("lunch2026")
        activity.tapLabel(activity.getString(R.string.button_confirm))
        host.settle(1000)
        assertEquals("changePasswordFragment", host.destinationName(activity))
        assertNotNull(activity.window.decorView.shownText(activity.getString(R.string.error_password_is_incorrect)))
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
        val wrong = code.map { ('0' + (it - '0' + 1) % 10) }.joinToString("")
        activity.typeOnKeypad(wrong)
        host.settle(1000)
        // the person is told and taken back to About
        assertEquals("aboutFragment", host.destinationName(activity))
        assertNotNull(activity.window.decorView.shownText(activity.getString(R.string.error_service_otp_failed)))
        assertEquals(code, host.server.backend().serviceCodeFor("somchai"))
    }
}
