/*
 * Requests an OTP for a username and turns the answer into navigation. The extension calls
 * sendOtpUseCase, then posts NavigateToOtpScreen with the returned phone and retryAfter, then
 * clears the result. The class wraps this as a no-argument suspend block.
 */
package app.onboarding.resetpassword

import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordViewModel
import kotlin.coroutines.Continuation

internal suspend fun ResetPasswordViewModel.resetPasswordOnContinue(
    username: String
) {
    val request = sendOtpUseCase.invoke("", username, false)
    mutableMessages.postValue(ResetPasswordNavigation.NavigateToOtpScreen(request.phone, request.retryAfter))
    // If sendOtpUseCase throws, neither the navigation nor this null result is posted.
    mutableResult.postValue(null)
}

/** The OTP request as a block for BaseViewModel.launchRequest (the continuation is unused). */
class ResetPasswordOnContinueCoroutine(
    private val viewModel: ResetPasswordViewModel,
    private val username: String,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.resetPasswordOnContinue(username)
}
