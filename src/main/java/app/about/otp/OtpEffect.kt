package app.about.otp

/**
 * One-off effects for the OTP screens; Close closes the success screen.
 */
sealed class OtpEffect {
    object NoEffect : OtpEffect()
    object Close : OtpEffect()
}
