/*
 * The only event for the mobile code screen is a dismiss request.
 */
package app.profile.change_mobile.state

sealed class ChangeMobileCodeEvent {
    object ChangeMobileCodeEventDismiss : ChangeMobileCodeEvent()
}
