package app.about.otp

/**
 * Load state for the OTP screens; Finished leaves the success screen.
 */
sealed class OtpLoadState {
    object Loading : OtpLoadState()
    object Finished : OtpLoadState()
}
