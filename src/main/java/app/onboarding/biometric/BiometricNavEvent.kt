package app.onboarding.biometric

/**
 * Both events are data-free; an exhaustive when must cover both.
 */
sealed class BiometricNavEvent {
    object Proceed : BiometricNavEvent()
    object Back : BiometricNavEvent()

    /** The two handler kinds the biometric binding holds: turn on, and skip. */
    sealed class Primary : BiometricNavEvent()
    sealed class Secondary : BiometricNavEvent()

    object Enable : Primary()
    object Skip : Secondary()
}
