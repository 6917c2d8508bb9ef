/*
 * Events for the sign-up screen: reset, device already registered, or sign-up with its locale
 * data.
 */
package app.onboarding.signup

sealed class SignUpEvent {
    object Reset : SignUpEvent()
    data class OnDeviceRegisteredAlreadyEvent(val message: String?) : SignUpEvent()
    data class OnSignUpEvent(
        val uid: String,
        val locale: String,
        val language: String
    ) : SignUpEvent()

}
