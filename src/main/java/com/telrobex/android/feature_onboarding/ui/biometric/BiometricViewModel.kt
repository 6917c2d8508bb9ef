/*
 * Turns the biometric screen's events into pending UI states on the shared message stream. Enable
 * yields BiometricReady and Skip yields PermissionNeeded. Any other event posts nothing.
 */
package com.telrobex.android.feature_onboarding.ui.biometric

import app.auth.data.UserRepository
import app.base.viewmodel.BaseViewModel
import app.onboarding.biometric.BiometricNavEvent
import app.onboarding.biometric.BiometricUiState

class BiometricViewModel(val userRepository: UserRepository): BaseViewModel<Unit, BiometricUiState>() {

    fun handleIntent(intent: BiometricNavEvent) {
        if (intent is BiometricNavEvent.Enable) {
            mutableMessages.pending(BiometricUiState.BiometricReady)
        } else if (intent is BiometricNavEvent.Skip) {
            mutableMessages.pending(BiometricUiState.PermissionNeeded)
        }
    }
}
