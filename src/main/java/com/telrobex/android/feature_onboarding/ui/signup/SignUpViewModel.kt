/*
 * Holds the sign-up form state: each input is a LiveData paired with a RuleChain whose rules take
 * a message and a predicate that flags bad input. The four inputs also feed formValid, a
 * MediatorLiveData that starts at false, through observers built with this model. The companion
 * validate runs the chain of the dirty field, sets mobileError for the phone field, and recomputes
 * formValid from all four chains. handleIntent turns sign-up events into a SignUpCoroutine request
 * or into pending navigation messages.
 */
package com.telrobex.android.feature_onboarding.ui.signup

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.auth.data.UserSessionStore
import auth.usecase.RepositoryContextPair
import app.ui.state.RuleChain
import app.ui.state.isValidEmail
import app.ui.state.isValidPhone
import app.base.viewmodel.BaseViewModel
import app.onboarding.signup.NavigationEvent
import app.onboarding.signup.PasswordChangedObserver
import app.onboarding.signup.PhoneChangedObserver
import app.onboarding.signup.SignUpCoroutine
import app.onboarding.signup.SignUpEvent
import app.onboarding.signup.TermsAcceptedObserver
import app.onboarding.signup.UsernameChangedObserver
import com.telrobex.android.R
import java.util.regex.Pattern

class SignUpViewModel(
    val signUpUseCase: RepositoryContextPair,
    val userCache: UserSessionStore,
    val context: Context
) : BaseViewModel<Unit, NavigationEvent>() {

    @JvmField val usernameLiveData = MutableLiveData<String>()

    @JvmField val usernameHelper = RuleChain(usernameLiveData).apply {
        addRule(context.getString(R.string.label_signup_screen_username_helper),UsernameValidator)
    }

    @JvmField val passwordLiveData = MutableLiveData<String>()

    /**
     * All three rules share one message, so a password passes only if it has a digit, has a
     * non-digit and is at least 6 long; "abc123" passes, while "abcdef" and "123456" are flagged.
     */
    @JvmField val passwordHelper = RuleChain(passwordLiveData).apply {
        addRule(context.getString(R.string.label_signup_screen_password_helper),DigitsOnlyValidator)
        addRule(context.getString(R.string.label_signup_screen_password_helper),NoDigitValidator)
        addRule(context.getString(R.string.label_signup_screen_password_helper),PasswordLengthValidator)
    }

    @JvmField val emailLiveData = MutableLiveData<String>()

    @JvmField val emailHelper = RuleChain(emailLiveData).apply {
        addRule(context.getString(R.string.label_signup_screen_email_helper),EmailValidator)
    }

    @JvmField var countryCode = "+66"

    @JvmField val mobileLiveData = MutableLiveData<String>()

    val mobileHelper = RuleChain(mobileLiveData) .apply {
        // The country code is read each time the rule runs, so changing countryCode changes later
        // results; "+66" with "81 234 5678" is checked as "+66812345678".
        addRule(context.getString(R.string.label_enter_new_mobile_number)){!"$countryCode${it.orEmpty()}".replace(" ","").isValidPhone()}
    }

    @JvmField val mobileError = MutableLiveData<String>()

    @JvmField val formValid = MediatorLiveData<Boolean>()
    @JvmField val stepIndex = MutableLiveData(0)
    var phoneCode = "+66"
    /**
     * Read once at construction; a null result becomes an empty list.
     */
    val cachedUsers : List<String> = userCache.getSupportedPhoneCodes().orEmpty()

    /**
     * Each field is added as a source before any value is set, so the first edit of any field
     * reaches its observer.
     */
    init {
        formValid.value = false
        formValid.addSource(usernameLiveData, TermsAcceptedObserver(this))
        formValid.addSource(this.passwordLiveData, UsernameChangedObserver(this))
        formValid.addSource(this.emailLiveData, PhoneChangedObserver(this))
        formValid.addSource(this.mobileLiveData, PasswordChangedObserver(this))
    }

    /**
     * Sign-up starts a request with the event's uid, locale and language; the other two events
     * only queue a back navigation, with an error message for an already registered device.
     */
    fun handleIntent(intent: SignUpEvent) {
        when (intent) {
            is SignUpEvent.OnSignUpEvent -> launchRequest(SignUpCoroutine(this,intent.uid,intent.locale,intent.language,null))
            is SignUpEvent.Reset ->  mutableMessages.pending(NavigationEvent.NavigateBack)
            is SignUpEvent.OnDeviceRegisteredAlreadyEvent ->mutableMessages.pending(NavigationEvent.NavigateBackWithError(intent.message))
        }
    }

    // Each rule's predicate returns true when the input is invalid.
    private object UsernameValidator : (String?) -> Boolean {
        override fun invoke(username:String?): Boolean {
            // Null counts as length 0. "ab", "a b c" and anything that passes isValidEmail are
            // flagged; "abc" passes.
            return (username?.length ?: 0) < 3 || username.orEmpty().isValidEmail() || username.orEmpty().contains(" ")
        }
    }

    private object EmailValidator : (String?) -> Boolean {
        override fun invoke(email: String?): Boolean {
            // Null or blank passes, since email is optional here; only non-blank text that fails
            // isValidEmail is flagged.
            return !email.isNullOrBlank() && !email.isValidEmail()
        }
    }

    private object NoDigitValidator : (String?) -> Boolean {
        override fun invoke(email:String?): Boolean {
            val p: Pattern = Pattern.compile("[\\d]")
            // find looks for any digit, so "abcdef" is flagged and "abc1" passes.
            return !p.matcher(email.orEmpty()).find()
        }
    }

    private object DigitsOnlyValidator : (String?) -> Boolean {
        override fun invoke(email:String?): Boolean {
            val p: Pattern = Pattern.compile("[^\\d]")
            // Flags text with no non-digit character, which includes the empty string as well as
            // "123456".
            return !p.matcher(email.orEmpty()).find()
        }
    }
    private object PasswordLengthValidator : (String?) -> Boolean {
        override fun invoke(password:String?): Boolean {
            return (password?.length ?: 0) < 6
        }
    }
    companion object {

        /**
         * The when runs only the first dirty chain, in the order username, password, email; with
         * none of those dirty, the mobile branch runs even if mobileDirty is false.
         */
        fun validate(model: SignUpViewModel,
                     usernameDirty:Boolean=false,
                     passwordDirty:Boolean=false,
                     emailDirty:Boolean=false,
                     mobileDirty:Boolean=false) {
            when {
                usernameDirty -> {
                    model.usernameHelper.evaluate(usernameDirty)

                }
                passwordDirty -> {
                    model.passwordHelper.evaluate(passwordDirty)
                }
                emailDirty -> {
                    model.emailHelper.evaluate(emailDirty)

                }
                else         -> {
                    // A true result from the mobile chain clears mobileError; any other result
                    // shows the mobile number message.
                    if (model.mobileHelper.evaluate(mobileDirty)) {
                        model.mobileError.setValue("")
                    } else {
                        model.mobileError.setValue(model.context.getString(R.string.label_enter_new_mobile_number))
                    }
                }
            }
            // && stops at the first chain that returns false, so later chains are not evaluated in
            // that pass. The dirty chain from the when runs a second time here.
            model.formValid.setValue(model.usernameHelper.evaluate(usernameDirty) && model.passwordHelper.evaluate(passwordDirty)
                    && model.emailHelper.evaluate(emailDirty)
                    && model.mobileHelper.evaluate(mobileDirty))
        }
    }
}
