/*
 * Holds the password for the mobile change and decides whether it may be submitted. Each new
 * passwordData value goes to the RuleChain length rule and, through the isValid mediator, to an
 * observer that receives this view model. handleIntent turns the two password states into Next or
 * Back events on the messages stream inherited from BaseViewModel.
 */
package com.telrobex.android.feature_more.ui.profile_settings.change_mobile

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.state.RuleChain
import app.base.viewmodel.BaseViewModel
import app.auth.data.UserRepository
import app.profile.change_mobile.state.ChangeMobilePasswordState
import app.profile.change_mobile.state.ChangeMobileVerifyEvent
import app.profile.change_mobile.state.EnterPasswordStateObserver2
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class ChangeMobileEnterPasswordViewModel @Inject constructor(
    userRepository: UserRepository,
    @ApplicationContext context: Context,
) :

    BaseViewModel<Unit, ChangeMobileVerifyEvent>() {

    /**
     * JvmField makes the LiveData a public field rather than a getter, so code outside Kotlin can
     * use it directly.
     */
    @JvmField
    val passwordData = MutableLiveData<String>()

    // The rule is hit while the password is missing or shorter than six characters
    @JvmField
    val passwordValidator = RuleChain(passwordData)
        .apply { addRule(null) { (it?.length ?: 0) < 6 } }

    @JvmField
    val isValid: MediatorLiveData<Boolean> = MediatorLiveData()

    init {
        // The mediator starts as false, so it has a value before any password is typed; its source
        // only fires once passwordData has a value and the mediator is being observed.
        isValid.value = false
        isValid.addSource(passwordData, EnterPasswordStateObserver2(this))
    }

    /**
     * Done (the confirm button) yields Next and Idle (the back icon) Back, both delivered through
     * mutableMessages.
     */
    fun handleIntent(intent: ChangeMobilePasswordState) {

        // As a statement this when need not be exhaustive, so any other state posts nothing;
        // setting value must happen on the main thread.
        when (intent) {
            is ChangeMobilePasswordState.ChangeMobilePasswordStateDone -> mutableMessages.value = ChangeMobileVerifyEvent.Next
            is ChangeMobilePasswordState.ChangeMobilePasswordStateIdle -> mutableMessages.value = ChangeMobileVerifyEvent.Back
        }
    }

}
