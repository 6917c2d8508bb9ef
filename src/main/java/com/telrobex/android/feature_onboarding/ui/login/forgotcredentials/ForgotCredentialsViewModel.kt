/*
 * Holds the forgot credentials state: a phone input validated against countryCode, a validity flag
 * fed from that input, and the supported codes from the session store. Continue launches a request
 * with the device ID, and back posts a navigation message.
 */
package com.telrobex.android.feature_onboarding.ui.login.forgotcredentials

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.state.RuleChain
import app.ui.state.isValidPhone
import app.base.viewmodel.BaseViewModel
import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
import app.onboarding.forgotcredentials.ForgotCredentialsEvent
import app.onboarding.forgotcredentials.ForgotCredentialsInputObserver
import app.onboarding.forgotcredentials.ForgotCredentialsNavigation
import app.onboarding.forgotcredentials.ForgotCredentialsOnContinueCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class ForgotCredentialsViewModel @Inject constructor(
    val userRepository: UserRepository,
    private val userCache: UserSessionStore,
    @ApplicationContext val context: Context
) : BaseViewModel<Unit, ForgotCredentialsNavigation>() {

    @JvmField var countryCode = "+66"

    /**
     * Phone number input
     */
    @JvmField val countryCodeInput = MutableLiveData<String>()

    /**
     * RuleChain that validates the phone
     */
    @JvmField val validPhone = RuleChain(countryCodeInput).apply {
        // The rule yields true when the number is invalid. countryCode is read when the rule runs,
        // a null input counts as empty, and spaces are removed, so "12 34" is checked as
        // "+661234".
        addRule(null) { input: String? -> (countryCode + (input ?: "")).replace(" ", "").isValidPhone().not() }
    }

    /**
     * Whether the entered phone number is valid
     */
    @JvmField val phoneValid = MediatorLiveData<Boolean>()

    var selectedCountyCode = "+66"

    /**
     * Read once at construction, and a null result becomes an empty list.
     */
    val masterCountries = userCache.getSupportedPhoneCodes() ?: emptyList()

    init {
        // MediatorLiveData only watches its sources while it has an active observer, so phoneValid
        // stays idle until something observes it.
        phoneValid.addSource(countryCodeInput, ForgotCredentialsInputObserver(this))
    }

    fun handleIntent(intent: ForgotCredentialsEvent) {
        when(intent) {
            is ForgotCredentialsEvent.OnContinueEvent -> {
                launchRequest(ForgotCredentialsOnContinueCoroutine(this, intent.uid, null))
            }
            is ForgotCredentialsEvent.OnBackEvent -> {
                mutableMessages.value = ForgotCredentialsNavigation.NavigateBack
            }
        }
    }
}
