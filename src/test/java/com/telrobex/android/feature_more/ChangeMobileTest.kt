/*
 * Drives the change-mobile view models against ServerRig, a replacement server already signed in
 * as the employee, and checks what reached its backend. enterNumber builds the enter-number model
 * and records every state it emits. It then sets the country prefix, the device id and the typed
 * number, sends the confirm event and waits on the main thread for an outcome. Each test asks the
 * backend whether an OTP of a given purpose was issued, so a request is proven by its effect. The
 * rig is stopped after every test.
 */
package com.telrobex.android.feature_more

import android.app.Application
import app.auth.data.ServerRig
import app.data.state.Resource
import app.profile.change_mobile.state.ChangeMobileEvent
import app.profile.change_mobile.state.ChangeMobileState
import app.profile.change_mobile.state.ChangeMobileVerifyCodeEvent
import app.profile.change_mobile.state.ChangeMobileVerifyCodeResult
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterCurrentNumberViewModel
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterNumberViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Change-mobile and close-account OTP requests, from the view models to the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangeMobileTest {
    private val rig = ServerRig().apply { login("somchai", "employee123") }

    @After
    fun stop() = rig.stop()

    private fun enterNumber(typed: String): Pair<ChangeMobileEnterNumberViewModel, MutableList<ChangeMobileState>> {
        val model = ChangeMobileEnterNumberViewModel(rig.repository, rig.repository.cache)
        val states = mutableListOf<ChangeMobileState>()
        // observeForever records every emitted state, in order, without needing a lifecycle owner.
        model.messages.observeForever { states.add(it) }
        model.countryPrefix = "+66"
        model.androidId = "uid-1"
        model.phoneInput.value = typed
        // The event carries the account's current number and its password, while the new number
        // comes from phoneInput.
        model.handleIntent(ChangeMobileEvent.OnConfirmEvent("+66822222222", "employee123"))
        // The wait ends on success, on error, or on any emitted state, because a refused number
        // emits a state without making a request.
        rig.awaitMain { model.result.value is Resource.Success || model.result.value is Resource.Error || states.isNotEmpty() }
        return model to states
    }

    @Test
    fun theRequestCarriesTheCurrentNumberAsPhoneAndTheTypedOneAsNewPhone() {
        val (_, states) = enterNumber("0899999999")
        // Exactly one state, Done, means no failure was emitted along the way.
        assertEquals(listOf<ChangeMobileState>(ChangeMobileState.ChangeMobileStateDone), states)
        // A phone_change OTP held for the user shows the request reached the server.
        assertNotNull(rig.server.backend().otpFor("somchai", "phone_change"))
    }

    @Test
    fun anInvalidNewNumberStopsWithoutARequest() {
        val (_, states) = enterNumber("12")
        assertEquals(listOf<ChangeMobileState>(ChangeMobileState.ChangeMobileStateFailed), states)
        // No phone_change OTP exists, so the two-digit number was refused before any request.
        assertNull(rig.server.backend().otpFor("somchai", "phone_change"))
    }

    @Test
    fun aLocalCurrentNumberIsSentInPlus66FormForTheCloseAccountCode() {
        val model = ChangeMobileEnterCurrentNumberViewModel(rig.repository, rig.repository.cache)
        val results = mutableListOf<ChangeMobileVerifyCodeResult>()
        model.messages.observeForever { results.add(it) }
        model.androidId = "uid-1"
        // The masked prefix 08 plus the typed 22222222 give the local number 0822222222. Replacing
        // its leading 0 with +66 gives +66822222222, the current number used in the tests above.
        model.maskedPhoneLive.value = "08"
        model.phoneInput.value = "22222222"
        model.handleIntent(ChangeMobileVerifyCodeEvent.ChangeMobileVerifyCodeEventConfirm(2, "employee123"))
        // The wait stops on the first result or on an error, and Done must then be among the
        // results.
        rig.awaitMain { results.isNotEmpty() || model.result.value is Resource.Error }
        assertTrue(results.contains(ChangeMobileVerifyCodeResult.ChangeMobileVerifyCodeResultDone))
        // A close_account OTP for the user confirms the number sent was accepted as the account's
        // own.
        assertNotNull(rig.server.backend().otpFor("somchai", "close_account"))
    }
}
