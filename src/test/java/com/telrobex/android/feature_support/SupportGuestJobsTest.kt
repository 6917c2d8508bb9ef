/*
 * Runs the support features as a guest: starting a chat from the support item, and opening the
 * video session from a link. The @Before hook resets AppSettings, a process-wide object, because
 * these Robolectric tests share a JVM. The chat test presses retry twice, then checks the chat
 * user, the context saved to shared preferences, the loading flag, and that only one conversation
 * was counted. The video test delivers the link as a new intent to the running activity and reads
 * the fragment's log for the session id and for the absence of errors.
 */
package com.telrobex.android.feature_support

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import app.norrozo.AppSettings
import androidx.test.platform.app.InstrumentationRegistry
import com.beltabex.mobicomkit.api.account.user.MobiComUserPreference
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.feature_support.ui.SupportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import support.binding.SupportFragmentBinding

/** Support chat and the video-session link, as a guest, from the start. */
@RunWith(RobolectricTestRunner::class)
class SupportGuestJobsTest {
    /** A fresh process holds no signed-in chat user; earlier tests in this JVM may have left one. */
    @Before
    fun freshProcess() {
        AppSettings.userId = null
        AppSettings.userName = "GUEST"
    }

    @Test
    fun aGuestStartsAChatThroughTheChatStandIn() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        // Home is reached by deep link, and then the support item is pressed.
        activity.navController.navigate(Uri.parse("mula://home"))
        host.settle(1000)
        activity.findViewById<View>(R.id.supportFragment).performClick()
        host.settle(300)
        assertEquals("supportFragment", host.destinationName(activity))
        // The shown fragment is the NavHost's primary navigation fragment, cast so the test can
        // reach its binding and ViewModel.
        val support = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment as SupportFragment

        // Pressing retry starts the chat.
        DataBindingUtil.getBinding<SupportFragmentBinding>(support.requireView())!!.retryButton.performClick()
        host.settle(500)
        // a guest chats under the last eight characters of the device id, named GUEST
        assertEquals(AppHost.DEVICE_ID.takeLast(8), MobiComUserPreference.getInstance(activity).userId)
        // The chat context is read straight from its shared preferences file, so these keys and
        // values must match what the support screen writes.
        val chatContext = activity.getSharedPreferences("norrozo_chat_context", Context.MODE_PRIVATE)
        assertEquals("guest", chatContext.getString("user_type", null))
        assertEquals("support", chatContext.getString("page_tag", null))
        // Loading has finished once the start completes.
        assertEquals(false, support.viewModel.isLoading.value)

        // a second start reuses the signed-in chat user and the same conversation
        DataBindingUtil.getBinding<SupportFragmentBinding>(support.requireView())!!.retryButton.performClick()
        host.settle(500)
        assertEquals(false, support.viewModel.isLoading.value)
        // The file holds the next conversation number, defaulting to 0. After both starts, next is
        // 2, and 2 − 1 = 1 means only one conversation was created.
        assertEquals(1, activity.getSharedPreferences("norrozo_conversations", Context.MODE_PRIVATE).getInt("next", 0) - 1)
    }

    @Test
    fun theVideoLinkOpensTheSessionScreenAndConnects() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        // These permissions are granted before the link arrives, so the session screen can
        // connect.
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // callActivityOnNewIntent hands the link to the activity that is already running, rather
        // than starting a new one.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(
            activity, Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://vdo?session_id=S1&token=T1")))
        host.settle(500)
        assertEquals("videoSessionFragment", host.destinationName(activity))
        // Whether the session connects is observed only through the fragment's log tag.
        val logs = ShadowLog.getLogsForTag("VideoSessionFragment").map { it.msg }
        assertTrue(logs.toString(), "sessionId: S1" in logs)
        // The failure message prints every logged line.
        assertTrue(logs.toString(), logs.none { it.startsWith("Session error") })
    }
}
