/*
 * Checks three parts of the More feature below the UI: the service-OTP view model, the
 * device-management view model and the paging key of NotificationsLinks. JUnit creates a new
 * instance for each test, so each test gets its own ServerRig that is already signed in, and
 * stop() closes it after the test. The view models get the rig's repository and report through
 * LiveData. The tests poll that LiveData with awaitMain until a success or an error arrives.
 */
package com.telrobex.android.feature_more

import android.app.Application
import android.content.Context
import android.provider.Settings
import app.about.otp.OtpApprovalState
import app.about.otp.OtpEvent
import app.auth.data.ServerRig
import app.data.state.Resource
import com.telrobex.android.feature_more.domain.model.NotificationsLinks
import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpViewModel
import com.telrobex.android.feature_more.ui.device_management.DeviceManagementViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Service-OTP keypad, the device list and the notification paging key, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpAndDevicesTest {
    /**
     * The login runs while the field is initialised, before any test body; a failed sign-in fails
     * the test before it starts.
     */
    private val rig = ServerRig().apply { login("somchai", "employee123") }

    @After
    fun stop() = rig.stop()

    @Test
    fun serviceOtpDigitsAreKeptInTypingOrderAndTheSixthSendsTheCode() {
        // A known ANDROID_ID is written before the view model is built, so it is already there
        // whenever the model reads the context.
        Settings.Secure.putString(rig.context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val model = ServiceOtpViewModel(rig.repository, rig.context as Context)
        val approvals = mutableListOf<OtpApprovalState>()
        // observeForever keeps the observer active without a lifecycle owner, so every approval
        // state that is posted gets collected.
        model.messages.observeForever { approvals.add(it) }
        // A typed 9 followed by back must leave no digit behind. If back were ignored, the sent
        // code would begin with an extra 9 and the equality below would fail.
        model.handleIntent(OtpEvent.OnKeyPadEvent("9"))
        model.handleIntent(OtpEvent.OnKeyPadEvent("back"))
        val code = rig.server.backend().serviceCodeFor("somchai")
        code.forEach { model.handleIntent(OtpEvent.OnKeyPadEvent(it.toString())) }
        // result already holds the typed code right after the sixth key, before the server
        // answers.
        assertEquals(code, model.result.value?.data?.otpCode)
        // Waits until an approval or an error arrives; after an error the list stays empty, and
        // the next assertion fails.
        rig.awaitMain { approvals.isNotEmpty() || model.result.value is Resource.Error }
        // Exactly one Approved state must arrive; any second message also fails the test.
        assertEquals(listOf<OtpApprovalState>(OtpApprovalState.Approved), approvals)
    }

    @Test
    fun theDeviceListIsPublishedAndThisDeviceCanRemoveOthers() {
        val model = DeviceManagementViewModel(rig.repository)
        model.fetchDevices()
        rig.awaitMain { model.result.value is Resource.Success || model.result.value is Resource.Error }
        // Each nullable step falls back to an empty list, so a failed fetch fails at the
        // isNotEmpty check rather than with a null error.
        val devices = model.result.value?.data?.devices?.data.orEmpty()
        assertTrue(devices.isNotEmpty())
        // The model must mark itself active and recognise one listed device as the current one.
        assertTrue(model.active)
        assertTrue(devices.any { model.isCurrentDevice(it) })
    }

    @Test
    fun theNextNotificationPageIsThePageParameterOfTheNextLink() {
        val links = NotificationsLinks(
            "https://api.example/api/v1/notifications?page=1&per_page_kaminari=20",
            "https://api.example/api/v1/notifications?page=2&per_page_kaminari=20",
            "https://api.example/api/v1/notifications?page=3&per_page_kaminari=20"
        )
        // The key is the page value from the next link's query (page=2 here); the self and last
        // links play no part.
        assertEquals("2", links.nextPageNumber)
        // An empty next link gives null, which means there is no further page.
        assertNull(NotificationsLinks(links.self, "", links.last).nextPageNumber)
    }
}
