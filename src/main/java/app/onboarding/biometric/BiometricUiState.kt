/*
 * Two biometric onboarding states: ready, or a permission still needed.
 */
package app.onboarding.biometric

sealed class BiometricUiState {
    object BiometricReady : BiometricUiState()
    object PermissionNeeded : BiometricUiState()
}
