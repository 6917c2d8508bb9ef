/*
 * Events the change-email screen can send: an idle placeholder and a submit.
 */
package app.profile.change_email.state

sealed class ChangeEmailEvent {
    object ChangeEmailEventIdle : ChangeEmailEvent()
    object ChangeEmailEventSubmit : ChangeEmailEvent()
}
