/*
 * Runs the screen where the user confirms a mobile-number change or an account closure with a
 * six-digit code, entered on an on-screen keypad or filled in from an SMS. The fragment forwards
 * key presses and the SMS text to ChangeMobileVerifyCodeViewModel and renders what comes back
 * through two observers. onViewCreated sets things up in order: it starts SMS user consent,
 * attaches the keypad and observers, seeds the screen state, then starts a 90-second resend
 * countdown. onDestroyView cancels the countdown and unregisters any SMS receiver.
 */
package com.telrobex.android.feature_more.ui.profile_settings.change_mobile

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.data.state.Resource
import app.ui.binding3.ChangeMobileVerifyCodeBinding
import app.profile.change_mobile.state.ChangeMobileVerifyCodeFragmentArgs
import app.profile.change_mobile.state.ChangeMobileVerifyCodeInputHandler
import app.profile.change_mobile.state.EnterNumberEvent
import app.profile.change_mobile.state.HiltVerifyCodeFragmentBase
import app.profile.change_mobile.state.IgnoreFailureListener
import app.profile.change_mobile.state.OtpStateObserver
import app.profile.change_mobile.state.SmsRetrieverRegistrar
import app.profile.change_mobile.state.VerifyCodeEventObserver
import app.profile.change_mobile.state.ChangeMobileVerifyCodeViewState as VerifyCodeViewState
import app.onboarding.phoneverification.steptwo.SmsRetrieverReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.textfield.TextInputLayout
import com.telrobex.android.R
import java.util.concurrent.TimeUnit

class ChangeMobileVerifyCodeFragment :
    HiltVerifyCodeFragmentBase() {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var binding: ChangeMobileVerifyCodeBinding
    val viewModel: ChangeMobileVerifyCodeViewModel by viewModels()
    /**
     * Unregistered in onDestroyView only when non-null; nothing in this class assigns it.
     */
    @JvmField
    var smsReceiver: SmsRetrieverReceiver? = null
    val navArgs: ChangeMobileVerifyCodeFragmentArgs by navArgs()
    /**
     * A new list is built from the binding on each read, so it must not be used before
     * onCreateView has inflated the binding.
     */
    val otpLayouts: List<TextInputLayout>
        get() = listOf(
            binding.otpFieldOneLayout,
            binding.otpFieldTwoLayout,
            binding.otpFieldThreeLayout,
            binding.otpFieldFourLayout,
            binding.otpFieldFiveLayout,
            binding.otpFieldSixLayout
        )

    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChangeMobileVerifyCodeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The layout gets two prebuilt events: OnEmptyEvent, which the view model turns into a
        // navigate-back message, and an OnSendOtpEvent carrying the navigation arguments, which
        // sends the code again.
        binding.keyIntent = EnterNumberEvent.OnEmptyEvent
        binding.keyState = EnterNumberEvent.OnSendOtpEvent(
            navArgs.currentNumber, navArgs.phoneNumber, navArgs.password
        )
        // Assigned on every view creation, because the view model declares this property lateinit
        // and does not set it itself.
        viewModel.androidId = Settings.Secure.getString(
            requireContext().contentResolver, Settings.Secure.ANDROID_ID
        )
        return binding.root
    }

    /**
     * Puts the same message on all six boxes; passing null clears the error on each.
     */
    fun showOtpError(error: String?) {
        otpLayouts.forEach { layout -> layout.error = error }
    }

    fun setOtpBoxColor(color: Int) {
        // Same stroke color for the disabled and the enabled state
        val states = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled))
        // color is a color resource id, resolved against the current context once for each state.
        val colors = intArrayOf(ContextCompat.getColor(requireContext(), color), ContextCompat.getColor(requireContext(), color))
        val colorStateList = ColorStateList(states, colors)
        otpLayouts.forEach { layout -> layout.setBoxStrokeColorStateList(colorStateList) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops onTick and onFinish from touching the binding after the view is gone.
        countDownTimer?.cancel()
        smsReceiver?.let { receiver ->
            requireContext().unregisterReceiver(receiver)
        }
    }

    fun showResendCountdown(countdown: Long) {
        // Fills the seconds placeholder of the string resource, for example 89 becomes "89".
        val secondsString = String.format("%d", countdown)
        val string = getString(R.string.label_phone_verification_screen_request_code_again, secondsString)
        val spannableString = SpannableString(string)
        binding.resendCountdownText.text = spannableString
        binding.resendCountdownText.movementMethod = LinkMovementMethod.getInstance()
    }

    fun startResendTimer() {
        binding.resendButton.visibility = View.GONE
        binding.resendCountdownText.visibility = View.VISIBLE

        // 90,000 ms with a 1,000 ms tick gives about 90 ticks, one per second.
        val timeInMilliseconds = 90000L
        countDownTimer = object : CountDownTimer(timeInMilliseconds, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // toSeconds truncates, so 89,400 ms left shows as 89.
                val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                showResendCountdown(totalSeconds)
            }

            override fun onFinish() {
                // Clearing the field stops onDestroyView from cancelling a timer that has already
                // finished.
                countDownTimer = null
                binding.resendButton.visibility = View.VISIBLE
                binding.resendCountdownText.visibility = View.GONE
            }
        }.start()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the SMS user consent prompt
        if (requestCode == 305 && resultCode == Activity.RESULT_OK && data != null) {
            // Only the last six characters of the trimmed message are kept, so a message ending in
            // "code: 123456" yields "123456"; a missing message becomes an empty code.
            val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
            val otp = message?.trim()?.takeLast(6)?.trim() ?: ""
            viewModel.handleIntent(EnterNumberEvent.OnOtpSmsRetrievedEvent(otp))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val client = SmsRetriever.getClient(requireContext())
        // Passing null means consent is asked for an SMS from any sender; success goes to
        // SmsRetrieverRegistrar with this fragment, and failure goes to a listener that ignores
        // it.
        val startSmsUserConsent = client.startSmsUserConsent(null)

        startSmsUserConsent.addOnSuccessListener(SmsRetrieverRegistrar(this))

        startSmsUserConsent.addOnFailureListener(IgnoreFailureListener.INSTANCE)

        // Each keypad press is handed to ChangeMobileVerifyCodeInputHandler, bound to this
        // fragment.
        binding.keyboardView.setOnKeyPadClick(ChangeMobileVerifyCodeInputHandler(this))
        val liveData = viewModel.messages
        val verifyCodeEventObserver = VerifyCodeEventObserver(this)
        // Both observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // attached again if it is recreated.
        liveData.observe(viewLifecycleOwner, verifyCodeEventObserver)
        val liveData1 = viewModel.result
        val otpStateObserver = OtpStateObserver(this)
        liveData1.observe(viewLifecycleOwner, otpStateObserver)
        // Shows the full 90 seconds right away, before the first tick arrives.
        this.showResendCountdown(90L)
        val phoneNumber = navArgs.phoneNumber
        // A phoneNumber argument selects type 1, a phone change; without one the state uses type
        // 2, which the view model treats as closing the account. Either number must have at least
        // three characters for substring to work, so "0812345678" is masked as "XXXXXXX678".
        val verifyCodeViewState =
            if (phoneNumber != null) {
                VerifyCodeViewState(
                    phone = navArgs.currentNumber,
                    maskedPhone = "XXXXXXX" + phoneNumber.substring(phoneNumber.length - 3),
                    type = 1
                )
            } else {
                VerifyCodeViewState(
                    phone = navArgs.currentNumber,
                    maskedPhone = "XXXXXXX" + navArgs.currentNumber.substring(navArgs.currentNumber.length - 3),
                    type = 2
                )
            }
        val resource = Resource.Success(
            verifyCodeViewState
        )
        // Writing the state directly gives the view model's copy-based handlers a phone and type
        // to work from before any key is pressed.
        viewModel.mutableResult.value = (resource)
        // Hides the resend button and shows the countdown until onFinish swaps them back.
        startResendTimer()
    }
}
