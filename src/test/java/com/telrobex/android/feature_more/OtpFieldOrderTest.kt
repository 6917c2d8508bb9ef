package com.telrobex.android.feature_more

import android.app.Application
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

/** The verify-code screen's binding hands digit boxes one to six to the fields of the same number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpFieldOrderTest {
    @Test
    fun theSixOtpFieldsAreTheBoxesInScreenOrder() {
        val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }
        val root = LayoutInflater.from(context).inflate(R.layout.change_mobile_verify_code_fragment, FrameLayout(context), false)
        val binding = ChangeMobileVerifyCodeBinding2(null, root)
        val ids = listOf(R.id.otp_field_one, R.id.otp_field_two, R.id.otp_field_three, R.id.otp_field_four, R.id.otp_field_five, R.id.otp_field_six)
        assertEquals(ids, listOf(binding.editOtp1, binding.editOtp2, binding.editOtp3, binding.editOtp4, binding.editOtp5, binding.editOtp6).map { it.id })
        assertEquals(R.id.otp_field_one_layout, binding.otpFieldOneLayout.id)
        assertEquals(R.id.otp_field_six_layout, binding.otpFieldSixLayout.id)
    }
}
