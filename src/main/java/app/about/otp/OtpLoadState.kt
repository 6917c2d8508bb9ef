package app.about.otp

/**
 * Load state for the OTP screen, with Loading as its only case.
 */
sealed class OtpLoadState {
    object Loading : OtpLoadState()
}
