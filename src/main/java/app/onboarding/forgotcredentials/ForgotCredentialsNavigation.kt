/*
 * Navigation commands for forgot credentials; the OTP target carries the username taken from the
 * request's response.
 */
package app.onboarding.forgotcredentials

sealed class ForgotCredentialsNavigation {
    data class NavigateToOtpVerificationScreen(val username: String) :
        ForgotCredentialsNavigation()

    object NavigateBack : ForgotCredentialsNavigation()
}
