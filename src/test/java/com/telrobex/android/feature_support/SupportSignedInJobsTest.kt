/*
 * Signs in as an employee, launches the app, opens the support screen and taps retry there. It
 * then checks that the chat library's stored user id equals the account id the server reports, and
 * that the chat context preferences record a signed-in user rather than a guest. The @Before reset
 * clears the shared chat settings first, so the outcome depends only on this sign-in.
 */
package com.telrobex.android.feature_support

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.auth.data.ServerRig
import app.norrozo.AppSettings
import com.beltabex.mobicomkit.api.account.user.MobiComUserPreference
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.currentScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.binding.SupportFragmentBinding

/** Support chat for a signed-in user, from the start: the chat knows the account, not the device. */
@RunWith(RobolectricTestRunner::class)
class SupportSignedInJobsTest {
    /** A fresh process holds no signed-in chat user; earlier tests in this JVM may have left one. */
    @Before
    fun freshProcess() {
        // Both settings are process-wide, so a user id left by an earlier test in the same JVM
        // would carry into this one.
        AppSettings.userId = null
        AppSettings.userName = "GUEST"
    }

    @Test
    fun aSignedInUserChatsUnderTheAccountId() = AppHost().use { host ->
        host.signIn("somchai", "employee123")
        val activity = host.launch()
        host.settle(4000)
        activity.findViewById<View>(R.id.supportFragment).performClick()
        host.settle(300)
        assertEquals("supportFragment", host.destinationName(activity))
        // The !! makes the test fail at once if the current screen has no SupportFragmentBinding.
        DataBindingUtil.getBinding<SupportFragmentBinding>(activity.currentScreen().requireView())!!.retryButton.performClick()
        host.settle(500)

        // The account id comes from the test server through a separate ServerRig, so the expected
        // value does not come from the app under test.
        val account = runBlocking { ServerRig(host.server).repository.getUserProfile() }.data.id
        assertEquals(account, MobiComUserPreference.getInstance(activity).userId)
        val chatContext = activity.getSharedPreferences("norrozo_chat_context", Context.MODE_PRIVATE)
        assertEquals("user", chatContext.getString("user_type", null))
    }
}
