/*
 * Holds the edited display name, starting from the stored alias, and derives its validity: a rule
 * flags bad input, and a mediator recomputes nameValid through DisplayNameSubmitObserver whenever
 * displayName changes. handleIntent either starts the save or posts Idle to messages.
 */
package com.telrobex.android.feature_more.ui.profile_settings.change_display_name

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.state.RuleChain
import app.ui.state.isValidEmail
import app.auth.data.UserRepository
import app.profile.displayname.*
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangeDisplayNameViewModel @Inject constructor(
    val userRepository: UserRepository
): BaseViewModel<Unit, DisplayNameState>() {

    @JvmField
    val displayName = MutableLiveData<String>()

    // Rule reports a name shorter than three characters or one shaped like an e-mail address
    @JvmField
    val nameValidator = RuleChain(displayName).apply {
        // Worked case: "ab" has length 2, so the rule reports it; a null value is read as "" with
        // length 0 and is reported too.
        addRule(null) { name ->
            val input = name ?: ""
            input.length < 3 || input.isValidEmail()
        }
    }

    @JvmField
    val nameValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
        .apply {
            // Starts false until DisplayNameSubmitObserver sets a value from displayName.
            value = false
            addSource(displayName, DisplayNameSubmitObserver(this@ChangeDisplayNameViewModel))
        }

    @JvmField
    val errorMessage = MutableLiveData<String>()

    // The names DisplayNameSubmitObserver uses for the rule and its result
    @JvmField
    val displayNameValidator = nameValidator
    @JvmField
    val displayNameValid = nameValid

    init {
            val alias = userRepository.getAlias()
            // A missing alias becomes "", so displayName never starts as null.
            displayName.value = alias ?: ""
    }

    fun handleIntent(intent: DisplayNameEffect) {
        when(intent){
            is DisplayNameEffect.Success -> launchRequest { saveDisplayNameCoroutine() }
            is DisplayNameEffect.Failure -> mutableMessages.value = DisplayNameState.Idle
        }
    }
}
