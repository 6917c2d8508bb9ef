/*
 * Holds the reset form's three text fields, validates each one through a RuleChain, and turns user
 * events into either an OTP resend request or a back navigation message. Each field LiveData feeds
 * both its validator and isFormValid, whose per-field observers receive the view model itself.
 * updateValidation evaluates the validators and stores their combined result in isFormValid.
 */
package com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.state.RuleChain
import app.ui.state.isValidEmail
import app.base.viewmodel.BaseViewModel
import auth.usecase.SendOtpUseCase
import app.onboarding.resetpassword.ResetPasswordEvent
import app.onboarding.resetpassword.ResetPasswordFieldObserver
import app.onboarding.resetpassword.ResetPasswordNavigation
import app.onboarding.resetpassword.ResetPasswordOnContinueCoroutine
import app.onboarding.resetpassword.ResetPasswordPhoneObserver
import app.onboarding.resetpassword.ResetPasswordUsernameObserver
import com.telrobex.android.R
import java.util.regex.Pattern
import javax.inject.Inject

class ResetPasswordViewModel @Inject constructor(
    val sendOtpUseCase: SendOtpUseCase
) : BaseViewModel<Unit, ResetPasswordNavigation>() {

    @JvmField val usernameLiveData = MutableLiveData<String>()
    @JvmField val passwordLiveData = MutableLiveData<String>()
    @JvmField val confirmPasswordLiveData = MutableLiveData<String>()

    // Each rule returns true when the value breaks it
    @JvmField val usernameValidator = RuleChain(usernameLiveData).apply {
        // A null or missing username counts as length 0 and so breaks this rule; unlike the
        // password rules, it carries no message id.
        rule(null) {
            val value = it as String?

            (value?.length ?: 0) < 3 || (value ?: "").isValidEmail()
        }
    }
    @JvmField val passwordValidator =
        RuleChain(passwordLiveData).apply {
            // Breaks when no non-digit character is found, so "123456" and an empty value fail
            // while "abc123" passes.
            rule(R.string.label_signup_screen_password_helper) {
                val value = it as String?

                !Pattern.compile("[^\\d]").matcher(value ?: "").find()
            }
            // Breaks when no digit is found, e.g. "abcdef".
            rule(R.string.label_signup_screen_password_helper) {
                val value = it as String?
                Pattern.compile("[\\d]").matcher(value ?: "").find() != true
            }
            rule(R.string.label_signup_screen_password_helper) {
                val value = it as String?

                (value?.length ?: 0) < 6
            }
        }

    @JvmField val confirmPasswordValidator =
        RuleChain(confirmPasswordLiveData).apply {
            // Reads passwordLiveData at evaluation time, so the outcome reflects whatever password
            // is held at that moment.
            rule(R.string.error_reset_password_not_match) {
                val value = it as String?

                value != passwordLiveData.value
            }
        }

    @JvmField val isFormValid = MediatorLiveData<Boolean>().apply {
        value = false

        addSource(usernameLiveData, ResetPasswordPhoneObserver(this@ResetPasswordViewModel))

        addSource(passwordLiveData, ResetPasswordFieldObserver(this@ResetPasswordViewModel))

        addSource(confirmPasswordLiveData, ResetPasswordUsernameObserver(this@ResetPasswordViewModel))

    }

    fun updateValidation(
        isUsername: Boolean = false,
        isPassword: Boolean = false,
    ) {
        if (isUsername) {
            // The field-specific evaluation runs first; if both flags are true, only the username
            // validator runs here.
            usernameValidator.evaluate(isUsername)
        } else if (isPassword) {
            passwordValidator.evaluate(isPassword)

        } else {
            confirmPasswordValidator.evaluate(isPassword)

        }

        // && short-circuits, so a failing username result skips the other two evaluations; the
        // confirm validator receives the isPassword flag rather than a flag of its own.
        isFormValid.value = usernameValidator.evaluate(isUsername) && passwordValidator.evaluate(
            isPassword
        ) && confirmPasswordValidator.evaluate(
            isPassword
        )
    }

    fun handleIntent(intent: ResetPasswordEvent) {
        // ResendOtpEvent needs usernameLiveData to hold a value, since !! throws on null; the
        // username is trimmed and lowercased before the request is launched.
        when (intent) {
            is ResetPasswordEvent.ResendOtpEvent -> launchRequest(
                ResetPasswordOnContinueCoroutine(this, usernameLiveData.value!!.trim().toLowerCase(), null)
            )
            is ResetPasswordEvent.BackEvent -> mutableMessages.pending(ResetPasswordNavigation.NavigateBackTarget)

        }

    }
}
