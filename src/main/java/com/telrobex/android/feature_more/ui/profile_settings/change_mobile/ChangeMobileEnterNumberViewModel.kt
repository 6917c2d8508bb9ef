/*
 * Validates and submits the new mobile number. The rule joins countryPrefix, which the fragment
 * sets, to the typed digits, and isValid follows phoneInput through EnterNumberLoadingObserver.
 * handleIntent turns Dismiss into Idle, and OnConfirmEvent into an onConfirm request with the
 * current number cut after its prefix.
 */
package com.telrobex.android.feature_more.ui.profile_settings.change_mobile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.state.RuleChain
import app.ui.state.isValidPhone
import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
import app.profile.change_mobile.state.onConfirm
import app.profile.change_mobile.state.ChangeMobileEvent
import app.profile.change_mobile.state.ChangeMobileState
import app.profile.change_mobile.state.EnterNumberLoadingObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangeMobileEnterNumberViewModel @Inject constructor(
    val userRepository: UserRepository,
    internal val userCache: UserSessionStore
) : BaseViewModel<Unit, ChangeMobileState>() {

    var countryPrefix = ""
    var androidId = ""
    @JvmField
    val phoneInput = MutableLiveData<String>()
    @JvmField
    internal val phoneValidator = RuleChain(phoneInput).apply {
        // Yields true when the number fails isValidPhone; for example, prefix "+12" and input "
        // 345 " give "+12 345 ", which is checked as "+12345".
        addRule(null) {
           val phone = countryPrefix + it.orEmpty()

           !phone.trim().replace(" ", "").isValidPhone()
        }
    }
    @JvmField
    val isValid = MediatorLiveData<Boolean>()

    // The names the Java observers use for the rule and its result
    @JvmField
    val loadingState = phoneValidator
    @JvmField
    val loadingLiveData = isValid

    val masterCountries = userCache.getSupportedPhoneCodes() ?:listOf<String>()

    init {
        isValid.value = false
        isValid.addSource(phoneInput, EnterNumberLoadingObserver(this))
    }

    fun handleIntent(intent: ChangeMobileEvent) {
        when (intent) {

            is ChangeMobileEvent.ChangeMobileEventDismiss ->
            {
                mutableMessages.value = ChangeMobileState.ChangeMobileStateIdle
            }

            is ChangeMobileEvent.OnConfirmEvent -> {

                // Index 1 is the text after the first occurrence of countryPrefix, so the phone
                // must contain it; for example, "+12345" with prefix "+12" splits into "" and
                // "345", giving "345".
                val currentPhone = intent.phone.split(countryPrefix)[1]
                val password = intent.password

                launchRequest { onConfirm(currentPhone, password) }
            }
        }
    }

    /**
     * Java sees this as removeSpacesOf; the call goes to the private String extension below rather
     * than to itself, because it uses receiver syntax with no argument.
     */
    @JvmName("removeSpacesOf")
    fun removeSpaces(phone: String) = phone.removeSpaces()

    /**
     * Trims the string, then deletes every inner space, so " 1 2 3 " becomes "123".
     */
    private fun String.removeSpaces(): String {
        var p = this.trim()
        while (p.contains(" ")){
            p = p.replace(" ", "")
        }
        return p
    }
}
