/*
 * Events for entering a new mobile number: confirm with a phone and password, or dismiss.
 */
package app.profile.change_mobile.state

sealed class ChangeMobileEvent {
    data class OnConfirmEvent(val phone: String, val password: String) : ChangeMobileEvent()
    object ChangeMobileEventDismiss : ChangeMobileEvent()

}
