/*
 * One-off events for the verify-code screen; all three carry no data.
 */
package app.profile.change_mobile.state

sealed class VerifyCodeEvent {
  object OnNavigateBackEvent : VerifyCodeEvent()
  object OnResendEvent : VerifyCodeEvent()
  object OnOtpSentEvent : VerifyCodeEvent()
}
