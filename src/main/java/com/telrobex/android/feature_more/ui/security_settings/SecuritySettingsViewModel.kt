/*
 * Turns each of the four SecuritySettingsEvent values into one navigation state written to
 * mutableMessages, which the security settings fragment observes through
 * SecuritySettingsNavObserver; no other state is kept here.
 */
package com.telrobex.android.feature_more.ui.security_settings

import app.base.viewmodel.BaseViewModel
import app.more.securitysettings.SecuritySettingsEvent
import app.more.securitysettings.SecuritySettingsState

class SecuritySettingsViewModel : BaseViewModel<Any, SecuritySettingsState>() {

    /**
     * The events come from the binding actions set in the fragment, e.g. the one set through
     * setActionC is SecurityPinItem, which leads to NavigateToChangePassword.
     */
    fun handleIntent(intent: SecuritySettingsEvent) {
        when (intent) {
            SecuritySettingsEvent.SecurityToggleItem -> {
                mutableMessages.value = SecuritySettingsState.NavigateBack
            }
            SecuritySettingsEvent.SecurityBiometricItem -> {
                mutableMessages.value = SecuritySettingsState.NavigateToGeneral
            }
            SecuritySettingsEvent.SecurityPinItem -> {
                mutableMessages.value = SecuritySettingsState.NavigateToChangePassword
            }
            SecuritySettingsEvent.SecurityOptionItem -> {
                mutableMessages.value = SecuritySettingsState.NavigateToCloseAccount
            }
        }
    }
}
