package com.telrobex.android.feature_more.ui.profile_settings.change_email

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.state.RuleChain
import app.ui.state.isValidEmail
import app.auth.data.UserRepository
import app.profile.change_email.state.*
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangeEmailViewModel @Inject constructor(
    val userRepository: UserRepository
    ): BaseViewModel<Unit, ChangeEmailNavigation>() {

        @JvmField
        val email = MutableLiveData<String>()

    // Rule reports a non-blank input that is not a valid e-mail address
    @JvmField
    val emailValidator = RuleChain(email).apply {
        addRule(null) { email ->
            !email.isNullOrBlank() && !email.isValidEmail()
        }
    }

    @JvmField
    val emailValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
        .apply {
            // Starts false and stays so until the email source observer has run.
            value = false
            addSource(email, ChangeEmailViewModelObserver(this@ChangeEmailViewModel))
        }


    init {

        val em = userRepository.cache.preferences.getValue<String?>("EMAIL", null)
        // getValue returns null when "EMAIL" is absent, so email may start as null, which
        // the rule treats as blank.
        email.value = em
    }


    fun handleIntent(intent: ChangeEmailEvent) {
        when(intent){
            is ChangeEmailEvent.ChangeEmailEventSubmit -> launchRequest { onSave() }
            is ChangeEmailEvent.ChangeEmailEventIdle -> mutableMessages.value = ChangeEmailNavigation.ChangeEmailNavigationIdle
        }
    }

}
