/*
 * Inputs the step-two screen passes to the view model's onIntent; keypad presses arrive as
 * OnKeyPadEvent carrying the pressed key.
 */
package app.onboarding.phoneverification.steptwo

sealed class PhoneVerificationEvent {

    data class OnKeyPadEvent(val key: String) : PhoneVerificationEvent()

    data class OnSendOtpEvent(val phone: String?) : PhoneVerificationEvent()

    data class OnOtpSmsRetrievedEvent(val otp: String) : PhoneVerificationEvent()

    object OnNoArgEvent : PhoneVerificationEvent()
}
