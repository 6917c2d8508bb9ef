/*
 * Holds the state of the current-number step: the masked prefix set by the fragment, the digits
 * the user types, and a rule that checks their concatenation. isValid is a MediatorLiveData fed
 * from phoneInput through CurrentNumberLoadingObserver, and several fields are second names for
 * the same objects. handleIntent turns Dismiss into Idle, and Confirm into either Done or a
 * launched request.
 */
package com.telrobex.android.feature_more.ui.profile_settings.change_mobile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.state.RuleChain
import app.ui.state.isValidPhone
import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
import app.profile.change_mobile.state.ChangeMobileVerifyCodeEvent
import app.profile.change_mobile.state.ChangeMobileVerifyCodeResult
import app.profile.change_mobile.state.CurrentNumberLoadingObserver
import app.profile.change_mobile.state.onConfirmCurrentNumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangeMobileEnterCurrentNumberViewModel @Inject constructor(
    val userRepository: UserRepository,
    internal val userCache: UserSessionStore
) : BaseViewModel<Unit, ChangeMobileVerifyCodeResult>() {

    val maskedPhoneLive = MutableLiveData<String>()

    var androidId = ""
    val phoneInput = MutableLiveData<String>()
    @JvmField
    internal val phoneValidator = RuleChain(phoneInput).apply {
        addRule(null) {
            // Yields true when the joined number, spaces removed, fails isValidPhone; for example,
            // prefix "+12 34" and input "567" are checked as "+1234567".
            val phone = maskedPhoneLive.value + it.orEmpty()

            !phone.replace(" ", "").isValidPhone()
        }
    }
    val isValid = MediatorLiveData<Boolean>()

    // The names the Java observers use: the picked country code, the rule and its result
    @JvmField
    val phoneCode = MutableLiveData<String>()
    @JvmField
    val loadingState = phoneValidator
    @JvmField
    val loadingLiveData = isValid

    fun getCurrentNumber() = getFullPhoneNumber()

    // The names the layout's binding reads
    @JvmField
    val number = phoneInput
    @JvmField
    val isButtonEnabled = isValid
    @JvmField
    val phoneNumberValidator = phoneValidator

    var defaultCountryCode = "+66"
    /**
     * Read once at construction; it is an empty list when the store returns null.
     */
    val countryCodes = userCache.getSupportedPhoneCodes() ?:listOf<String>()

    /**
     * Must stay below the isValid declaration, because property initializers and init blocks run
     * in text order; the initial false gives the bound button a value before any input.
     */
    init {
        isValid.value = false
        isValid.addSource(phoneInput, CurrentNumberLoadingObserver(this))
    }

    /**
     * Requires phoneInput to hold a value, since !! throws otherwise; for example, prefix "+12 34"
     * and input "5 67" join to "+12 345 67", which is returned as "+1234567".
     */
    internal fun getFullPhoneNumber(): String{
        val phone = maskedPhoneLive.value + phoneInput.value!!

        return phone.replace(" ", "")
    }

    fun handleIntent(intent: ChangeMobileVerifyCodeEvent) {
        when (intent) {

            is ChangeMobileVerifyCodeEvent.ChangeMobileVerifyCodeEventDismiss ->
            {
                mutableMessages.value = ChangeMobileVerifyCodeResult.ChangeMobileVerifyCodeResultIdle
            }

            is ChangeMobileVerifyCodeEvent.ChangeMobileVerifyCodeEventConfirm -> {

                val type = intent.type
                val password = intent.password

                // Type 1 posts Done directly with no request; every other type confirms the
                // password through onConfirmCurrentNumber.
                if (type == 1){

                    mutableMessages.value = ChangeMobileVerifyCodeResult.ChangeMobileVerifyCodeResultDone

                } else {

                    launchRequest { onConfirmCurrentNumber(password) }

                }


            }
        }
    }

}
