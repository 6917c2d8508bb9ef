package app.onboarding.resetpassword

import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordViewModel

internal suspend fun ResetPasswordViewModel.resetPasswordOnContinue(
    username: String
) {
    val request = sendOtpUseCase.invoke("", username, false)
    // If sendOtpUseCase throws, neither the message nor the result is posted.
    mutableMessages.postValue(ResetPasswordNavigation.NavigateToOtpScreen(request.phone, request.retryAfter))
    mutableResult.postValue(null)
}
