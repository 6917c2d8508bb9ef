package app.about.otp

/**
 * One-off effects for the OTP screen. NoEffect is the only case.
 */
sealed class OtpEffect {
    object NoEffect : OtpEffect()
}
