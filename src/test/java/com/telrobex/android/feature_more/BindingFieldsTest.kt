/*
 * Inflates two real layouts and wraps them in generated bindings to check which views each binding
 * field points at. The first test compares the six OTP edit fields and two of their layouts to
 * view ids. The second binds a ChangePasswordViewModel, feeds it a mismatched confirmation, runs
 * its rule update and checks which field shows the error. The order matters there: inputs first,
 * then updateRules, then idling the looper and executing pending bindings before the errors are
 * read.
 */
package com.telrobex.android.feature_more

import android.app.Application
import android.os.Looper
import app.auth.data.AuthApi
import app.auth.data.UserPreferences
import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
import app.ui.binding3.ChangePasswordBinding2
import com.google.gson.Gson
import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordViewModel
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding3.ChangeMobileVerifyCodeBinding2
import com.telrobex.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The bindings put each value in its own field: OTP digit boxes in screen order, change-password errors on their field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingFieldsTest {
    /**
     * The Material widgets in these layouts need a Material Components theme on the context to
     * inflate.
     */
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }

    /**
     * Passing a throwaway FrameLayout as parent lets layout params resolve, while attachToRoot
     * false leaves the view unattached.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)
    @Test
    fun theSixOtpFieldsAreTheBoxesInScreenOrder() {
        val binding = ChangeMobileVerifyCodeBinding2(null, inflate(R.layout.change_mobile_verify_code_fragment))
        val ids = listOf(R.id.otp_field_one, R.id.otp_field_two, R.id.otp_field_three, R.id.otp_field_four, R.id.otp_field_five, R.id.otp_field_six)
        // Comparing ids in list order checks that each field is an OTP box and that editOtp1 to
        // editOtp6 follow the screen order.
        assertEquals(ids, listOf(binding.editOtp1, binding.editOtp2, binding.editOtp3, binding.editOtp4, binding.editOtp5, binding.editOtp6).map { it.id })
        assertEquals(R.id.otp_field_one_layout, binding.otpFieldOneLayout.id)
        assertEquals(R.id.otp_field_six_layout, binding.otpFieldSixLayout.id)
    }

    @Test
    fun aConfirmationMismatchIsShownOnTheConfirmFieldNotTheOldPassword() {
        val repository = UserRepository(UserSessionStore(UserPreferences(context, Gson()), context),
            Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(AuthApi::class.java))
        val model = ChangePasswordViewModel(repository, context)
        val binding = ChangePasswordBinding2(null, inflate(R.layout.change_password_fragment))
        binding.setViewModel(model)
        // The old password has six characters, the new one mixes letters and digits, and the
        // confirmation differs in its last character, so the match is the only rule broken.
        model.passwordInput.value = "secret"
        model.passwordStrengthInput.value = "abc123"
        model.confirmInput.value = "abc124"
        // This is the same static rule update, with both flags false, that FieldRulesTest uses.
        ChangePasswordViewModel.updateRules(model, false, false)
        // Idling the looper and executing pending bindings pushes the rule results into the layout
        // before the errors are read.
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals(context.getString(R.string.error_reset_password_not_match), binding.confirmPasswordLayout.error)
        // The old-password field stays free of error, so the mismatch is reported only where the
        // confirmation is typed.
        assertNull(binding.oldPasswordLayout.error)
    }
}
