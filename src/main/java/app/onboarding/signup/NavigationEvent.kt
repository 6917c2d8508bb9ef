/*
 * Navigation requests from the sign-up flow: go back, go back with an optional error message, or
 * open phone verification with its details.
 */
package app.onboarding.signup

sealed class NavigationEvent {
    object NavigateBack : NavigationEvent()
    data class NavigateBackWithError(@JvmField val message: String?) : NavigationEvent()
    data class NavigateToPhoneVerificationScreen(
        @JvmField val username: String,
        @JvmField val phone: String,
        @JvmField val maskedPhone: String,
        @JvmField val retryAfter: Int
    ) : NavigationEvent()
}
