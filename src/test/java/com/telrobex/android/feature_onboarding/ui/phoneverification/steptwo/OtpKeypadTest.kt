/*
 * Tests the keypad handling of the step-two view model alone, without a screen. A session store
 * and repository are built over the plain Application, and the view model is seeded with a state
 * for "mali". press sends keys and reads back the code. The tests never type six digits, so the
 * submit step is not reached.
 */
package com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo

import android.app.Application
import app.auth.data.AuthApi
import app.auth.data.UserPreferences
import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
import app.data.state.Resource
import app.onboarding.phoneverification.steptwo.PhoneVerificationEvent.OnKeyPadEvent
import app.onboarding.phoneverification.steptwo.PhoneVerificationStepTwoViewState
import auth.usecase.ApproveOtpUseCase
import auth.usecase.SendDeviceUseCase
import auth.usecase.SendOtpUseCase
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The OTP code the keypad builds, digit by digit, before the sixth digit submits it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpKeypadTest {
    /**
     * The Config above runs these tests with the plain Application class instead of the app's own.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val cache = UserSessionStore(UserPreferences(context, Gson()), context)
    /**
     * Retrofit requires a base URL to build the api, so a loopback one is given.
     */
    private val repository = UserRepository(cache,
        Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(AuthApi::class.java))
    private val viewModel = PhoneVerificationStepTwoViewModel(ApproveOtpUseCase(repository, context),
        SendOtpUseCase(repository, context), SendDeviceUseCase(repository), repository, cache, context).apply {
        // Seeds a Success state before any key is pressed; press reads currentData with !!, so
        // without a state it throws.
        mutableResult.value = Resource.Success(PhoneVerificationStepTwoViewState(username = "mali"))
    }

    /**
     * Keys apply in order and the code is read after the last one, so each call sees the code left
     * by earlier calls.
     */
    private fun press(vararg keys: String): String {
        keys.forEach { viewModel.onIntent(OnKeyPadEvent(it)) }
        return viewModel.currentData!!.otpCode
    }

    @Test
    fun digitsFillInTheOrderTypedAndBackRemovesTheLast() {
        assertEquals("12", press("1", "2"))
        // Back removes the last digit, so "12" becomes "1".
        assertEquals("1", press("back"))
        // New digits are appended after the one left, so "1" with 3, 4 and 5 becomes "1345".
        assertEquals("1345", press("3", "4", "5"))
        // Four backs empty "1345", and the fifth acts on an empty code and must leave it empty.
        assertEquals("", press("back", "back", "back", "back", "back"))
    }
}
