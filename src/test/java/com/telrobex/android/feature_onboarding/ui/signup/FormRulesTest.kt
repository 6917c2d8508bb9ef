/*
 * Checks the field rules that the sign-up and reset-password ViewModels attach to their input
 * LiveData, with no screen involved. Each test writes a series of inputs into one field and
 * records what the rule chain reports after each, so one assertion covers the refused and accepted
 * cases in order. The ViewModels are built over a real preference-backed session store and a
 * Retrofit API.
 */
package com.telrobex.android.feature_onboarding.ui.signup

import android.app.Application
import app.auth.data.AuthApi
import app.auth.data.UserPreferences
import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
import auth.usecase.RepositoryContextPair
import auth.usecase.SendOtpUseCase
import app.ui.state.RuleChain
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The sign-up and reset-password field rules, as their ViewModels set them up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The same store instance backs both the repository and the sign-up ViewModel.
     */
    private val cache = UserSessionStore(UserPreferences(context, Gson()), context)
    private val repository = UserRepository(cache,
        Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(AuthApi::class.java))
    private val signUp = SignUpViewModel(RepositoryContextPair(repository, context), cache, context)
    private val reset = ResetPasswordViewModel(SendOtpUseCase(repository, context))

    /**
     * Sets the field to each value in turn and evaluates the chain right after, so the result
     * holds one boolean per value in input order.
     */
    private fun accepted(field: MutableLiveData<String>, rules: RuleChain, vararg values: String) =
        values.map { field.value = it; rules.evaluate(false) }

    @Test
    fun usernameNeedsThreeCharactersNoSpaceAndNoEmail() {
        // Only "mali" passes: "ab" is under three characters, "a b" has a space, and the address
        // is refused as an email.
        assertEquals(listOf(false, false, false, true),
            accepted(signUp.usernameLiveData, signUp.usernameHelper, "ab", "a b", "mali@example.com", "mali"))
    }

    @Test
    fun passwordNeedsSixCharactersWithADigitAndANonDigit() {
        val values = arrayOf("abc12", "abcdef", "123456", "abc123")
        // The same four values go through both ViewModels' password rules, so the two screens must
        // agree: five characters fail, letters only fail, digits only fail, and "abc123" passes.
        assertEquals(listOf(false, false, false, true), accepted(signUp.passwordLiveData, signUp.passwordHelper, *values))
        assertEquals(listOf(false, false, false, true), accepted(reset.passwordLiveData, reset.passwordValidator, *values))
    }

    @Test
    fun emailIsOptionalButMustBeAnAddress() {
        // An empty value passes because the field is optional, while "mali@" fails for having
        // nothing after the @.
        assertEquals(listOf(true, false, true),
            accepted(signUp.emailLiveData, signUp.emailHelper, "", "mali@", "mali@example.com"))
    }

    @Test
    fun mobileIsCheckedWithTheCountryCodeAndSpacesRemoved() {
        // countryCode is set before evaluating because the rule checks it together with the typed
        // number. With +66, the nine digits of "81 234 5678" pass once the spaces are removed, and
        // the five digits of "81 234" fail.
        signUp.countryCode = "+66"
        assertEquals(listOf(true, false),
            accepted(signUp.mobileLiveData, signUp.mobileHelper, "81 234 5678", "81 234"))
    }

    @Test
    fun resetPasswordConfirmationMustMatch() {
        // The password is written first because the confirmation is compared against its current
        // value; changing one digit is enough to fail.
        reset.passwordLiveData.value = "abc123"
        assertEquals(listOf(false, true),
            accepted(reset.confirmPasswordLiveData, reset.confirmPasswordValidator, "abc124", "abc123"))
    }
}
