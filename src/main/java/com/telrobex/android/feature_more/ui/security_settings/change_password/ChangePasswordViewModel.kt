/*
 * Validates the change-password form. Three MutableLiveData inputs each feed a RuleChain, and
 * canSubmit is a MediatorLiveData that listens to all three inputs through observers built with
 * this model. updateRules re-checks one chain and sets canSubmit to the AND of all three.
 * handleIntent turns cancel into a launchRequest running ChangePasswordContinuation and turns
 * submit into a NavigateBack message.
 */
package com.telrobex.android.feature_more.ui.security_settings.change_password

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.state.RuleChain
import app.auth.data.UserRepository
import app.more.securitysettings.changepassword.ChangePasswordContinuation
import app.more.securitysettings.changepassword.ChangePasswordResult
import app.more.securitysettings.changepassword.ChangePasswordUiState
import app.more.securitysettings.changepassword.PasswordConfirmObserver
import app.more.securitysettings.changepassword.PasswordInputObserver
import app.more.securitysettings.changepassword.PasswordNewObserver
import com.telrobex.android.R
import java.util.regex.Pattern

class ChangePasswordViewModel(
    val userRepository: UserRepository,
    val context: Context
) : BaseViewModel<Unit, ChangePasswordUiState>() {

    @JvmField
    val passwordInput = MutableLiveData<String>()
    @JvmField
    val passwordLengthRule = RuleChain(passwordInput).apply {
        // This is the only rule on the chain, and it has a null message id; its predicate returns
        // true for null or fewer than six characters, e.g. "abc" gives true and "abcdef" gives
        // false.
        addRule(null, IsShorterThanMinimum)
    }
    // The name ChangePasswordIconObserver uses for the old-password rule
    @JvmField
    val oldPasswordValidator = passwordLengthRule
    @JvmField
    val passwordStrengthInput = MutableLiveData<String>()
    @JvmField
    val passwordStrengthRules = RuleChain(passwordStrengthInput).apply {
        // All three rules share one helper string, and each predicate returns true in the case it
        // names: "123456" trips IsAllDigits, "abcdef" trips HasNoDigits, "a1" trips IsTooShort,
        // and "abc123" trips none.
        addRule(R.string.label_signup_screen_password_helper, IsAllDigits)
        addRule(R.string.label_signup_screen_password_helper, HasNoDigits)
        addRule(R.string.label_signup_screen_password_helper, IsTooShort)
    }
    @JvmField
    val confirmInput = MutableLiveData<String>()
    @JvmField
    val mismatchRule = RuleChain(confirmInput).apply {
        // Compares against passwordStrengthInput, not passwordInput: "abc123" against "abc123"
        // gives false and "abc12" gives true. Two nulls count as equal, so an untouched pair gives
        // false.
        addRule(R.string.error_reset_password_not_match) { input ->
            input as String? != passwordStrengthInput.value
        }
    }
    @JvmField
    val canSubmit = MediatorLiveData<Boolean>()

    init {
        // Starts false so canSubmit has a value before any source emits.
        canSubmit.value = false
        canSubmit.addSource(
            passwordInput,
            PasswordInputObserver(this)
        )
        canSubmit.addSource(
            passwordStrengthInput,
            PasswordNewObserver(this)
        )
        canSubmit.addSource(
            confirmInput,
            PasswordConfirmObserver(this)
        )
    }

    fun handleIntent(intent: ChangePasswordResult) {
        when (intent) {
            is ChangePasswordResult.CancelAction -> {
                // Cancel goes through launchRequest. Submit below only posts NavigateBack and calls
                // nothing on userRepository here.
                launchRequest { ChangePasswordContinuation(this)() }
            }
            is ChangePasswordResult.ChangePasswordSubmitHandler -> {
                mutableMessages.value = ChangePasswordUiState.NavigateBack
            }
        }
    }

    object IsAllDigits : (Any?) -> Boolean {
        override fun invoke(input: Any?): Boolean {
            // Searches for any non-digit and negates the result, so null and "" also return true.
            return !Pattern.compile(
                "[^\\d]"
            ).matcher((input as String?) ?: "").find()
        }
    }

    object HasNoDigits : (Any?) -> Boolean {
        override fun invoke(input: Any?): Boolean {
            return !Pattern.compile("[\\d]").matcher((input as String?) ?: "").find()
        }
    }

    object IsShorterThanMinimum : (Any?) -> Boolean {
        override fun invoke(input: Any?): Boolean {
            // Elvis binds tighter than <, so this reads as (length ?: 0) < 6, and null counts as
            // length 0.
            return (input as String?)?.length ?: 0 < 6
        }
    }

    object IsTooShort : (Any?) -> Boolean {
        override fun invoke(input: Any?): Boolean {
            return (input as String?)?.length ?: 0 < 6
        }
    }

    /**
     * In updateRules the three evaluate(false) calls are joined with &&, so once one chain returns
     * false the later chains are not evaluated.
     */
    companion object {
        // Re-checks the rules of the edited field, then whether every field passes.
        fun updateRules(model: ChangePasswordViewModel, length: Boolean = false, strength: Boolean = false) {
            // Only one chain is re-evaluated with true. Length wins when both flags are set, and
            // with neither flag the mismatch chain is checked.
            if (length) {
                model.passwordLengthRule.evaluate(true)
            } else if (strength) {
                model.passwordStrengthRules.evaluate(true)
            } else {
                model.mismatchRule.evaluate(true)
            }

            // Evaluating submit conditional.
            model.canSubmit.value = (model.passwordLengthRule.evaluate(false)
                    && model.passwordStrengthRules.evaluate(false) && model.mismatchRule.evaluate(false))
        }
    }
}
