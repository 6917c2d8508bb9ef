/*
 * Seeds the login view state and maps login events to pending UI states. On construction it
 * publishes a success result. handleIntent maps each of the four events to one pending state; an
 * unmatched event posts nothing.
 */
package com.telrobex.android.feature_onboarding.ui.login

import app.auth.data.UserRepository
import app.base.viewmodel.BaseViewModel
import app.data.state.Resource
import app.onboarding.login.LoginEvent
import app.onboarding.login.LoginUiState
import app.onboarding.login.LoginViewState

class LoginViewModel constructor(userRepository: UserRepository): BaseViewModel<LoginViewState, LoginUiState>() {

    init {
        // isDeviceOwned depends only on the stored username: an empty string gives false, and any
        // non-empty string gives true.
        mutableResult.setValue(Resource.Success(LoginViewState(isDeviceOwned = userRepository.getAutoPopulatedUsername().isNotEmpty())))
    }

    fun handleIntent(intent: LoginEvent) {
        if (intent is LoginEvent.LineLogin) {
            mutableMessages.pending(LoginUiState.LineLoginRequested)
        } else if (intent is LoginEvent.AccountLogin) {
            mutableMessages.pending(LoginUiState.AccountLoginRequested)
        } else if (intent is LoginEvent.SignUp) {
            mutableMessages.pending(LoginUiState.SignUpRequested)
        } else if (intent is LoginEvent.ReturnToSplash) {
            mutableMessages.pending(LoginUiState.SplashReturned)
        }
    }
}
