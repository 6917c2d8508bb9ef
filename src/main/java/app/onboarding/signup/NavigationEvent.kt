package app.onboarding.signup

sealed class NavigationEvent {
    object NavigateBack : NavigationEvent()
    data class NavigateBackWithError(val message: String?) : NavigationEvent()
    /**
     * The phone field holds the country code plus the entered digits, without the +66 rewrite.
     */
    data class NavigateToPhoneVerificationScreen(
        val username: String,
        val phone: String,
        val maskedPhone: String,
        val retryAfter: Int
    ) : NavigationEvent()
}
