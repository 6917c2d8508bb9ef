/*
 * Holds the forgot-username input, tracks whether it is valid, and turns screen events into
 * requests or status messages. usernameData is bound two-way; usernameValidator attaches a rule to
 * it, and usernameValid is fed by an observer on each change. handleIntent starts a
 * ForgotSignInCoroutine for OnSignIn and posts Idle or Succeeded for the other two events.
 */
package com.telrobex.android.feature_onboarding.ui.login.forgotusername

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
import auth.usecase.SendDeviceUseCase
import app.ui.state.RuleChain
import app.base.viewmodel.BaseViewModel
import app.login.forgotusername.ForgotSignInCoroutine
import app.login.forgotusername.ForgotUsernameInputObserver as ForgotUsernameInputObsr
import app.login.forgotusername.SignInEvent
import app.login.forgotusername.SignInStatus

class ForgotUsernameViewModel constructor(
    val sendDeviceUseCase: SendDeviceUseCase
, val userRepository: UserRepository, val userCache: UserSessionStore
) : BaseViewModel<Unit, SignInStatus>() {

    // TWO-WAY DATA BINDABLES
    @JvmField val usernameData = MutableLiveData<String>()

    // Device identifier supplied by the fragment
    lateinit var deviceId: String

    // SIGN-IN STATE GETTERS AND SETTER
    @JvmField val usernameValidator = RuleChain(usernameData).also {
        // The rule gets null as its first argument and a predicate that matches a null or blank
        // username.
        it.addRule(null) { value: String? -> value.isNullOrBlank() }
    }
    @JvmField val usernameValid = MediatorLiveData<Boolean>().also {
        // Starts false so the input reads invalid until the observer reports a change.
        it.value = false
        it.addSource(usernameData, ForgotUsernameInputObsr(this))
    }

    /**
     * Reacts to an event sent to the view model.
     * @param intent - signIn event emitted by the Fragment
     */
    fun handleIntent(intent: SignInEvent) {
        // Any other SignInEvent subtype falls to the empty else branch and is ignored.
        when(intent) {
            is SignInEvent.OnSignIn -> {
                launchRequest(
                    ForgotSignInCoroutine(intent.deviceId, this)
                )
            }
            is SignInEvent.OnSignInStart -> {
                // postValue hands the value to the main thread, so observers see it after this
                // returns.
                mutableMessages.postValue(SignInStatus.Idle)
            }
            is SignInEvent.OnSignInCancel -> {
                mutableMessages.postValue(SignInStatus.Succeeded)
            }
            else -> {}
        }
    }

}
