/*
 * Holds the code typed on the keypad and submits it once it is six characters long. Every edit
 * publishes a new OtpViewState as Resource.Success on result, while approval state goes to
 * messages. resetState should run first, so result starts with an empty code.
 */
package com.telrobex.android.feature_more.ui.about.service_otp

import android.content.Context
import app.about.otp.OtpApprovalState
import app.about.otp.OtpEvent
import app.about.otp.ServiceOtpViewState as OtpViewState
import app.about.otp.approveOtp
import app.data.state.Resource
import app.auth.data.UserRepository
import app.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class ServiceOtpViewModel @Inject constructor(
    val userRepository: UserRepository,
    @ApplicationContext val context: Context,
) : BaseViewModel<OtpViewState, OtpApprovalState>() {

    /**
     * OnKeyPadEvent edits the code, Reset marks approval Pending, and other events are ignored.
     */
    fun handleIntent(intent: OtpEvent) {
        when (intent) {
            is OtpEvent.OnKeyPadEvent -> keyPadClick(intent.key)
            is OtpEvent.Reset -> {
                mutableMessages.value = OtpApprovalState.Pending
            }
            else -> { }
        }
    }

    /** Starts the screen with an empty code. */
    fun resetState() {
        mutableResult.value = Resource.Success(OtpViewState())
    }

    /**
     * Listen to otp key strokes
     */
    private fun keyPadClick(key: String) {
        // With no current state, the code starts with no characters.
        val code = currentData()?.otpCode.orEmpty()

        // "back" removes the last character, even from a full code; on an empty code it stays
        // empty but is still republished.
        if (key == "back") {
            val newCode = code.dropLast(1)

            mutableResult.value = Resource.Success(OtpViewState(otpCode = newCode))

            return
        }

        // A full code ignores further keys, e.g. "123456" plus "7" leaves it unchanged and sends
        // nothing.
        if (code.length == 6) return
        val newCode = code + key

        mutableResult.value = Resource.Success(OtpViewState(otpCode = newCode))

        // Fires only on the key that brings the code to six characters, e.g. "12345" plus "6";
        // after a "back" and a new digit, it fires again with the new code.
        if (newCode.length == 6) {
            val otp = currentData()?.otpCode.orEmpty()

            launchRequest {
                approveOtp(otp)
            }
        }
    }
}
