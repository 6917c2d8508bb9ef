/*
 * Keypad input events: one pressed key, or a reset of the code.
 */
package app.about.otp

sealed class OtpEvent {
    data class OnKeyPadEvent(val key: String) : OtpEvent()
    object Reset : OtpEvent()
}
