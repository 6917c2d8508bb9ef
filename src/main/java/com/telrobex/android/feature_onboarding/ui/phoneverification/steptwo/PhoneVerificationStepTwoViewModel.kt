/*
 * Runs the second phone-verification step: builds a six-digit OTP from keypad, SMS or reset events
 * in the view state, then approves it with the server. onIntent is the entry point. It edits
 * otpCode in the current state and calls approveOtp once the code is complete, or when an SMS
 * supplies the whole code. approveOtp picks its path from whether a password is held in state.
 * Every path posts NavigateAfterVerifyCommand, so the screen is told to navigate by commands on
 * mutableMessages, not by the state.
 */
package com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo

import android.content.Context
import android.provider.Settings
import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
import auth.usecase.ApproveOtpUseCase
import auth.usecase.SendDeviceUseCase
import auth.usecase.SendOtpUseCase
import app.core.prefs.getAndroidId
import app.core.prefs.getDeviceModelName
import app.core.prefs.getDeviceName
import app.data.state.Resource
import app.base.viewmodel.BaseViewModel
import app.onboarding.phoneverification.steptwo.PhoneVerificationEvent
import app.onboarding.phoneverification.steptwo.PhoneVerificationStepTwoViewState
import app.onboarding.phoneverification.steptwo.VerificationCompleteListener
import app.onboarding.phoneverification.steptwo.ViewCommand
import app.onboarding.phoneverification.steptwo.sendOtp
import com.google.firebase.messaging.FirebaseMessaging
import com.telrobex.android.library_auth.domain.model.ApproveSignupOtpRequest

class PhoneVerificationStepTwoViewModel(
    private val approveOtpUseCase: ApproveOtpUseCase,
    val sendOtpUseCase: SendOtpUseCase,
    val sendDeviceUseCase: SendDeviceUseCase,
    private val userRepository: UserRepository,
    private val userCache: UserSessionStore,
    val context: Context
) :
    BaseViewModel<PhoneVerificationStepTwoViewState, ViewCommand>() {

    /**
     * Snapshots the state fields before launching, using empty strings when state is missing. A
     * non-empty password takes the login approval path; otherwise the signup approval path runs.
     */
    fun approveOtp() {
        val otp = currentData?.otpCode ?: ""
        val phone = currentData?.phone ?: ""
        val username = currentData?.username ?: ""
        val password = currentData?.password ?: ""
        launchRequest {
            if (password.isNotEmpty()) {
                approveOtpUseCase(phone, username, otp, password, null)
                mutableMessages.postValue(ViewCommand.NavigateAfterVerifyCommand)
            } else {
                // The stored UID goes into the request as userId, while uid carries the device's
                // Android ID.
                val uid = userCache.preferences.getValue("UID", "")
                val request = ApproveSignupOtpRequest(
                    // Local numbers starting with 0 are sent in +66 international form
                    phone = if (phone.startsWith("0")) "+66" + phone.drop(1) else phone,
                    otp = otp,
                    userId = uid,
                    uid = getAndroidId(context),
                    deviceName = getDeviceName(context),
                    deviceModel = getDeviceModelName()
                )
                userRepository.approveSignupOtp(username, request)
                userRepository.getUserProfile()
                // Device registration and the messaging-token request only run when the repository
                // holds token details. Navigation is posted in both branches.
                if (userRepository.hasTokenDetails()) {
                    sendDeviceUseCase(
                        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
                        null
                    )
                    // The token result is delivered asynchronously to
                    // VerificationCompleteListener, and navigation is posted without waiting for
                    // it.
                    FirebaseMessaging.getInstance().token
                        .addOnCompleteListener(VerificationCompleteListener(this))
                    mutableMessages.postValue(ViewCommand.NavigateAfterVerifyCommand)
                } else {
                    mutableMessages.postValue(ViewCommand.NavigateAfterVerifyCommand)
                }
            }

        }
    }

    fun resetOtp() {
        // Only otpCode is cleared. The other state fields are kept by copy.
        this.mutableResult.value = Resource.Success(currentData?.copy(otpCode = ""))
    }

    fun onIntent(intent: PhoneVerificationEvent) {
        when (intent) {
            is PhoneVerificationEvent.OnKeyPadEvent -> {
                val key = intent.key
                val original = currentData?.otpCode ?: ""
                // "back" removes the last character. On an empty code, dropLast leaves it empty.
                if (key == "back") {
                    this.mutableResult.value =
                        Resource.Success(currentData?.copy(otpCode = original.dropLast(1)))
                } else {
                    // Keys are appended only while the code is not yet six characters, so extra
                    // presses on a full code are ignored.
                    if (original.length != 6) {
                        val newCode = "$original$key"
                        this.mutableResult.value = Resource.Success(currentData?.copy(otpCode = newCode))
                        // Approval fires on the key that completes the code, e.g. "12345" plus "6"
                        // gives "123456" and calls approveOtp.
                        if (newCode.length == 6) {
                            approveOtp()
                        }
                    }
                }
            }

            is PhoneVerificationEvent.OnNoArgEvent -> {
                this.mutableMessages.postValue(ViewCommand.GoBackCommand)
            }
            is PhoneVerificationEvent.OnSendOtpEvent -> {
                val phone = intent.phone
                // Any code typed for the previous OTP is cleared before a new one is requested.
                this.mutableResult.value =
                    Resource.Success(currentData?.copy(otpCode = ""))
                // The username may be null and is passed on as is.
                val username = currentData?.username
                // The null-safe startsWith check comes first, so a null phone skips the
                // conversion. A null phone then becomes "" and "0812345678" becomes
                // "+66812345678".
                val secureCode = when {
                    (phone ?: "").startsWith("0") -> "+66" + phone?.drop(1)
                    phone == null -> ""
                    else -> phone
                }
                val password = currentData?.password ?: ""

                launchRequest {
                    sendOtp(this, secureCode, username, password)
                }

            }
            is PhoneVerificationEvent.OnOtpSmsRetrievedEvent -> {
                val otp = intent.otp
                // The retrieved code replaces the whole otpCode and is approved at once, without
                // the six-character check the keypad uses.
                this.mutableResult.value =
                    Resource.Success(currentData?.copy(otpCode = otp))
                approveOtp()
            }
        }
    }

}
