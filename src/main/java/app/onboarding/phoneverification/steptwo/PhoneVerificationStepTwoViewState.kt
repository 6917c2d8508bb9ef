/*
 * Screen state with empty or null defaults; otpCode and maskedPhone are exposed to Java as plain
 * fields.
 */
package app.onboarding.phoneverification.steptwo

data class PhoneVerificationStepTwoViewState(
    @JvmField val otpCode: String = "",
    val phone: String = "",
    @JvmField val maskedPhone: String = "",
    val retryAfter: Int? = null,
    val username: String? = null,
    val password: String? = null,
)
