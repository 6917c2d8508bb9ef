/*
 * Checks the input rules of three profile and security view models without any screen. Each model
 * is built on a UserRepository whose Retrofit has no stubbing, and the tests only set LiveData
 * inputs and read the verdicts. The password helper sets the old, new and confirm fields, then
 * calls the static updateRules, after which canSubmit holds the verdict. The name and e-mail
 * checks set the field and call the validator's evaluate with false.
 */
package com.telrobex.android.feature_more

import android.app.Application
import app.auth.data.AuthApi
import app.auth.data.UserPreferences
import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
import com.google.gson.Gson
import com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameViewModel
import com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailViewModel
import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The field rules of the change-password, display-name and e-mail screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FieldRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = UserRepository(
        UserSessionStore(UserPreferences(context, Gson()), context),
        Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(AuthApi::class.java)
    )

    /**
     * A fresh model for each case keeps one case's inputs from leaking into the next.
     */
    private fun passwords(old: String, new: String, confirm: String) = ChangePasswordViewModel(repository, context).apply {
        passwordInput.value = old
        passwordStrengthInput.value = new
        confirmInput.value = confirm
        ChangePasswordViewModel.updateRules(this, false, false)
    }

    @Test
    fun changePasswordNeedsSixCharactersAndANewPasswordMixingDigitsAndOthersRepeatedExactly() {
        // The baseline passes: a six-character old password, a new one mixing letters and digits,
        // and an exact confirmation.
        assertTrue(passwords("secret", "abc123", "abc123").canSubmit.value!!)
        // A five-character old password falls below the six-character minimum.
        assertFalse(passwords("short", "abc123", "abc123").canSubmit.value!!)
        // A new password of letters only fails the mixing rule.
        assertFalse(passwords("secret", "abcdef", "abcdef").canSubmit.value!!)
        // A new password of digits only fails the mixing rule too.
        assertFalse(passwords("secret", "123456", "123456").canSubmit.value!!)
        // ab12 mixes letters and digits but has only four characters.
        assertFalse(passwords("secret", "ab12", "ab12").canSubmit.value!!)
        // A confirmation differing in one character blocks submission.
        assertFalse(passwords("secret", "abc123", "abc124").canSubmit.value!!)
    }

    @Test
    fun aDisplayNameNeedsThreeCharactersAndMustNotLookLikeAnEmail() {
        val model = ChangeDisplayNameViewModel(repository)
        // The same model is reused for each case, so every call overwrites the name before
        // evaluating.
        fun valid(name: String): Boolean {
            model.displayName.value = name
            return model.nameValidator.evaluate(false)
        }
        assertTrue(valid("Ann"))
        // Two characters fall short of the three needed.
        assertFalse(valid("An"))
        // An address-shaped name fails even though it is long enough.
        assertFalse(valid("ann@example.com"))
    }

    @Test
    fun anEmailMayBeLeftEmptyButNotMistyped() {
        val model = ChangeEmailViewModel(repository)
        fun valid(email: String?): Boolean {
            model.email.value = email
            return model.emailValidator.evaluate(false)
        }
        // An empty e-mail passes because the field may be left blank.
        assertTrue(valid(""))
        assertTrue(valid("ann@example.com"))
        // A domain without a dot is refused.
        assertFalse(valid("ann@example"))
        // A space in place of the @ is refused.
        assertEquals(false, valid("ann example.com"))
    }
}
