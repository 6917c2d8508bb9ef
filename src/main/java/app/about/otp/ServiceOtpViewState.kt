/*
 * View state holding the OTP code shown on the service OTP screen.
 */
package app.about.otp

data class ServiceOtpViewState(@JvmField val otpCode: String = "")
