/*
 * Hilt-injected splash view model that starts the version check in its init by launching a
 * CheckVersionCoroutine. uid is lateinit, so reading it before assignment throws.
 */
package com.telrobex.android.feature_onboarding.ui.splash

import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
import auth.usecase.ContextRepositoryHolder
import auth.usecase.SendDeviceUseCase
import app.base.viewmodel.BaseViewModel
import app.onboarding.splash.listeners.CheckVersionCoroutine
import app.onboarding.splash.listeners.SplashEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    val contextHolder: ContextRepositoryHolder,
    val sendDeviceUseCase: SendDeviceUseCase,
    val userRepository: UserRepository,
    val userCache: UserSessionStore
) :
    BaseViewModel<Unit, SplashEvent>() {
    lateinit var uid: String

    init {
        launchRequest(CheckVersionCoroutine(this, null))
    }
}
