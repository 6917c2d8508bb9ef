package app.onboarding.biometric

/**
 * Both events are data-free; an exhaustive when must cover both.
 */
sealed class BiometricNavEvent {
    object Proceed : BiometricNavEvent()
    object Back : BiometricNavEvent()
}
