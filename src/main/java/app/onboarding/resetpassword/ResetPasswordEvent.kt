/*
 * Reset-password screen events: go back, or resend the OTP.
 */
package app.onboarding.resetpassword

sealed class ResetPasswordEvent {
    object BackEvent : ResetPasswordEvent()

    object ResendOtpEvent : ResetPasswordEvent()
}
