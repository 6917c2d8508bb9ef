/*
 * Reset-password navigation: go back, or open the OTP screen with the masked phone and the
 * retry-after value.
 */
package app.onboarding.resetpassword

sealed class ResetPasswordNavigation {
    object NavigateBackTarget : ResetPasswordNavigation()

    data class NavigateToOtpScreen(
        @JvmField val maskedPhone: String,
        @JvmField val retryAfter: Int,
    ) :
        ResetPasswordNavigation()

}
