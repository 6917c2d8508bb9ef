/*
 * Requests an OTP, stores the returned masked phone and retry delay in the current state, then
 * signals the fragment to start its resend timer.
 */
package app.onboarding.phoneverification.steptwo

import app.data.state.Resource
import com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoViewModel

internal suspend fun sendOtp(
    model: PhoneVerificationStepTwoViewModel,
    phone: String,
    username: String?,
    password: String,
) {
    val smsOtpSendResult = model.sendOtpUseCase(phone, username, password.isEmpty())
    // If no state exists yet, the copy yields null and Success(null) is posted.
    val newState = (model.currentData as PhoneVerificationStepTwoViewState?)?.copy(
        phone = phone,
        maskedPhone = smsOtpSendResult.phone,
        retryAfter = smsOtpSendResult.retryAfter,
    )
    model.mutableResult.value = Resource.Success(newState)
    model.mutableMessages.value = ViewCommand.ShowErrorCommand
}
