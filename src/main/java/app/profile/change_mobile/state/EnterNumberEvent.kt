/*
 * Events for the number-entry flow: OnSendOtpEvent alone carries a nullable new number, and
 * OnEmptyEvent carries no data.
 */
package app.profile.change_mobile.state

sealed class EnterNumberEvent {
  data class OnKeyPadEvent(val key: String) : EnterNumberEvent()
  data class OnOtpSmsRetrievedEvent(val otp: String) : EnterNumberEvent()

  data class OnSendOtpEvent(
    val phone: String,
    val newPhone: String?,
    val password: String
  ) : EnterNumberEvent()

  object OnEmptyEvent : EnterNumberEvent()
}
