/*
 * Holds the code being entered in its screen state and turns keypad, SMS and resend events into
 * state changes or requests. When the sixth digit arrives, or a code is read from an SMS,
 * approveOtp runs either the phone-change approval or the account-closure request, depending on
 * the state's type. After that request it posts OnResendEvent. Sending a fresh code resets the
 * entered digits first.
 */
package com.telrobex.android.feature_more.ui.profile_settings.change_mobile

import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
import auth.usecase.ApproveOtpUseCase
import app.data.state.Resource
import app.base.viewmodel.BaseViewModel
import app.profile.change_mobile.state.EnterNumberEvent
import app.profile.change_mobile.state.VerifyCodeEvent
import app.profile.change_mobile.state.ChangeMobileVerifyCodeViewState as VerifyCodeViewState
import app.profile.change_mobile.state.sendOtp
import com.telrobex.android.library_auth.domain.model.CloseAccountRequest
import javax.inject.Inject

class ChangeMobileVerifyCodeViewModel @Inject constructor(
    val userRepository: UserRepository,
    private val approveOtpUseCase: ApproveOtpUseCase,
    val userCache: UserSessionStore
) : BaseViewModel<VerifyCodeViewState, VerifyCodeEvent>() {

    /**
     * Set by the fragment in onCreateView; none of the code here reads it.
     */
    lateinit var androidId: String

    fun handleIntent(intent: EnterNumberEvent) {
        when (intent) {
            is EnterNumberEvent.OnEmptyEvent -> {
                mutableMessages.value = VerifyCodeEvent.OnNavigateBackEvent
            }
            is EnterNumberEvent.OnOtpSmsRetrievedEvent -> {
                // The SMS code replaces whatever was typed and is approved at once, even when it
                // is shorter than six characters.
                mutableResult.value = Resource.Success(currentData()?.copy(otpCode = intent.otp))
                approveOtp()
            }
            is EnterNumberEvent.OnKeyPadEvent -> {

                val currentState = currentData()
                // With no state yet, currentState is null, so each copy below produces
                // Resource.Success(null).
                val currentOtpCode = currentState?.otpCode ?: ""

                // The back key removes the last entered digit
                if (intent.key == "back") {
                    // dropLast on an empty code returns an empty code, so pressing back with
                    // nothing entered changes nothing.
                    mutableResult.value = Resource.Success(currentState?.copy(otpCode = currentOtpCode.dropLast(1)))
                } else {
                    // While fewer than 6 digits are entered, the key is appended to the otp code;
                    // once the code has 6 digits, it is approved

                    if (currentOtpCode.length != 6) {
                        // Add the number to the otp code
                        val otpCodeAfterAddingNumber = currentOtpCode.plus(intent.key)

                        // Keys pressed after the code already has six digits are ignored; "12345"
                        // plus "6" becomes "123456" and starts approval.
                        mutableResult.value = Resource.Success(currentState?.copy(otpCode = otpCodeAfterAddingNumber))

                        if (otpCodeAfterAddingNumber.length == 6) {
                            approveOtp()
                        }
                    }
                }
            }

            is EnterNumberEvent.OnSendOtpEvent -> {
                // Reset the entered otp code
                mutableResult.value = Resource.Success(currentData()?.copy(otpCode = ""))

                // A number in local format (leading 0) gets the +66 country code instead
                val phone =  if (intent.phone.startsWith("0")) "+66" + intent.phone.substring(1) else intent.phone
                // The new number is sent exactly as passed; only the existing number gets the
                // prefix rewrite above.
                val newPhone = intent.newPhone
                val password = intent.password
                launchRequest {
                    sendOtp(
                        newPhoneNumber = newPhone,
                        existingPhoneNumber = phone,
                        pin = password
                    )
                }
            }

        }
    }

    /**
     * The code and the old phone are read when approveOtp is called, while type is read only
     * inside the request block.
     */
    fun approveOtp() {
        val state = currentData()
        val otpCode = state?.otpCode ?: ""
        val oldPhoneNumber = state?.phone ?: ""

        launchRequest {
            // Type 1 approves the code for the old number with the "phone_change" purpose and
            // empty strings for the second and fourth arguments.
            if (currentData()?.type == 1) {
                approveOtpUseCase.invoke(
                    oldPhoneNumber,
                    "",
                    otpCode,
                    "",
                    "phone_change"
                )
            } else {
                // Any other type sends the code as a CloseAccountRequest along with the cached
                // language.
                val closeAccountRequest = CloseAccountRequest(
                    otpCode
                )

                userRepository.closeAccount(
                    closeAccountRequest,
                    userCache.getLanguage()
                )
            }
            // Posted after whichever request ran, and only from inside the launched block.
            mutableMessages.value = VerifyCodeEvent.OnResendEvent
        }
    }

    /**
     * Empties only the code; the phone, mask and type stay as they were.
     */
    fun clearPhoneInput() {
        mutableResult.value = Resource.Success(currentData()?.copy(otpCode = ""))
    }
}
