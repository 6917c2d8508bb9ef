/*
 * Forgot-credentials screen events: continue with a uid, or go back.
 */
package app.onboarding.forgotcredentials

sealed class ForgotCredentialsEvent {
    data class OnContinueEvent(val uid: String) : ForgotCredentialsEvent()
    object OnBackEvent : ForgotCredentialsEvent()
}
