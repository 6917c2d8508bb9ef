/*
 * Runs the second phone-verification step, showing six OTP fields, a keypad and a 90-second resend
 * countdown. onViewCreated starts the SMS user consent listener, attaches the keypad and two
 * observers that receive this fragment, seeds the view model with a view state built from the
 * navigation arguments, and starts the timer. onActivityResult turns a consented SMS into an OTP
 * event for the view model. onDestroyView cancels any running timer and unregisters any receiver
 * held in smsReceiver.
 */
package com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.data.state.Resource
import app.onboarding.binding.PhoneVerificationStepTwoBinding
import app.onboarding.phoneverification.steptwo.KeyPadInputLambda
import app.onboarding.phoneverification.steptwo.OtpFailureIgnorer
import app.onboarding.phoneverification.steptwo.OtpFieldsObserver
import app.onboarding.phoneverification.steptwo.PhoneVerificationEvent
import app.onboarding.phoneverification.steptwo.PhoneVerificationFragmentBase
import app.onboarding.phoneverification.steptwo.PhoneVerificationStepTwoFragmentArgs
import app.onboarding.phoneverification.steptwo.PhoneVerificationStepTwoViewState
import app.onboarding.phoneverification.steptwo.SmsRetrieverReceiver
import app.onboarding.phoneverification.steptwo.SmsRetrieverSuccessListener
import app.onboarding.phoneverification.steptwo.StepTwoStateObserver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.textfield.TextInputLayout
import com.telrobex.android.R
import java.util.concurrent.TimeUnit

class PhoneVerificationStepTwoFragment : PhoneVerificationFragmentBase() {

    val navArgs: PhoneVerificationStepTwoFragmentArgs by navArgs()
    val viewModel: PhoneVerificationStepTwoViewModel by viewModels()
    /**
     * As a JvmField this is a plain field with no accessors, and onDestroyView unregisters it only
     * when it is non-null.
     */
    @JvmField var smsReceiver: SmsRetrieverReceiver? = null
    /**
     * startResendTimer sets this field, the timer's onFinish clears it, and onDestroyView cancels
     * it if it is still running.
     */
    var resendTimer: CountDownTimer? = null
    lateinit var binding: PhoneVerificationStepTwoBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the SMS user consent prompt
        if (requestCode != 305 || resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        // This line is reached only for a successful result with request code 305 and non-null
        // data.
        val smsMessage: String? = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

        val smsLine: String? = smsMessage?.trim()

        // The code is the first six characters of the trimmed message, for example "  123456 is
        // your code" becomes "123456". A null message yields an empty code, which is still sent to
        // the view model.
        val formattedOtpCode: String = smsLine?.take(6)?.trim().orEmpty()
        viewModel.onIntent(PhoneVerificationEvent.OnOtpSmsRetrievedEvent(formattedOtpCode))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhoneVerificationStepTwoBinding.inflate(
            inflater,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.firstItem = PhoneVerificationEvent.OnNoArgEvent
        // secondItem carries the phone number from the navigation arguments, so the layout's
        // send-OTP event targets the same number.
        binding.secondItem = PhoneVerificationEvent.OnSendOtpEvent(phone = navArgs.phoneNumber)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling the timer stops its callbacks from updating this binding after the view is
        // gone.
        resendTimer?.cancel()
        smsReceiver?.let {
            requireContext().unregisterReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the check repeats each time the user returns to the
        // screen.
        requestPermissionsIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null sender number lets the consent prompt match an SMS from any sender. On success
        // the listener receives this fragment.
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
            .addOnSuccessListener(SmsRetrieverSuccessListener(this))
            .addOnFailureListener(OtpFailureIgnorer.INSTANCE)

        binding.keyboard.onKeyPadClick = KeyPadInputLambda(this)

        viewModel.messages.observe(viewLifecycleOwner, StepTwoStateObserver(this))
        viewModel.result.observe(viewLifecycleOwner, OtpFieldsObserver(this))

        // This fills the countdown label right away, before the timer's first tick.
        showResendCountdown(totalSeconds = 90)

        val username: String = navArgs.username
        val password: String? = navArgs.password
        val maskedPhone: String = navArgs.maskedPhone
        val retryAfter: Int = navArgs.retryAfter
        val phoneNumber: String = navArgs.phoneNumber.orEmpty()
        val stepTwoViewState: PhoneVerificationStepTwoViewState = PhoneVerificationStepTwoViewState(
            phone = phoneNumber,
            maskedPhone = maskedPhone,
            retryAfter = retryAfter,
            username = username,
            password = password
        )
        // The navigation arguments are wrapped as a Success resource, and a missing phone number
        // becomes an empty string.
        viewModel.mutableResult.value = Resource.Success(stepTwoViewState)

        startResendTimer()
    }

    /**
     * A new list is built on each call in field order one to six, which setOtpError and
     * setOtpStrokeColor apply to.
     */
    fun getOtpLayouts(): List<TextInputLayout> = listOf(
        binding.otpFieldOneLayout,
        binding.otpFieldTwoLayout,
        binding.otpFieldThreeLayout,
        binding.otpFieldFourLayout,
        binding.otpFieldFiveLayout,
        binding.otpFieldSixLayout
    )

    /**
     * Passing null clears the error on all six fields.
     */
    fun setOtpError(error: String?) {
        getOtpLayouts().forEach {
            it.error = error
        }
    }

    /**
     * color is a color resource id, which is resolved with ContextCompat before use.
     */
    fun setOtpStrokeColor(color: Int) {
        val otpLayouts: List<TextInputLayout> = getOtpLayouts()
        // The disabled and enabled states get the same color, so the stroke does not change when a
        // field is enabled or disabled.
        val strokeColors = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
            ),
            intArrayOf(ContextCompat.getColor(requireContext(), color),
                ContextCompat.getColor(requireContext(), color)
            )
        )
        otpLayouts.forEach {
            it.setBoxStrokeColorStateList(strokeColors)
        }
    }

    /**
     * The seconds are formatted with %d into the string resource, and the result replaces the
     * label text on every call.
     */
    fun showResendCountdown(totalSeconds: Long) {
        val requestAgain: String = getString(
            R.string.label_phone_verification_screen_request_code_again,
            String.format("%d", totalSeconds)
        )
        val content: SpannableString = SpannableString(requestAgain)
        binding.labelIncorrectOtp.text = content
        binding.labelIncorrectOtp.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * This resets the step before counting: it hides the resend link, shows the countdown label,
     * restores grey strokes, clears errors and hides labelOne, then starts a 90-second timer.
     */
    fun startResendTimer() {
        binding.apply {
            resendLink.visibility = View.GONE
            labelIncorrectOtp.visibility = View.VISIBLE
        }
        setOtpStrokeColor(
            color = R.color.color_grey_D2DAE2
        )
        setOtpError(null)
        binding.labelOne.visibility = View.GONE
        resendTimer = ResendCountDownTimer(
            millisInFuture = TimeUnit.SECONDS.toMillis(90),
            fragment = this
        ).start()
    }

    /**
     * The timer ticks every 1000 ms, and onFinish reverses the label visibility set by
     * startResendTimer.
     */
    private class ResendCountDownTimer(
        millisInFuture: Long,
        private val fragment: PhoneVerificationStepTwoFragment
    ) : CountDownTimer(millisInFuture, 1_000L) {

        override fun onFinish() {
            // Clearing the field leaves onDestroyView nothing to cancel once the countdown has
            // ended.
            fragment.resendTimer = null
            fragment.binding.apply {
                labelOne.visibility = View.VISIBLE
                labelIncorrectOtp.visibility = View.GONE
            }
        }

        override fun onTick(remainingMillis: Long) {
            // toSeconds truncates, so 89_400 ms remaining shows as 89.
            val remainingSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(remainingMillis)
            fragment.showResendCountdown(totalSeconds = remainingSeconds)
        }
    }
}
