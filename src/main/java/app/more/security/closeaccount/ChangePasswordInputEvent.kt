package app.more.security.closeaccount

/**
 * Submit is the only input event and carries no field values.
 */
sealed class ChangePasswordInputEvent {
    object Submit : ChangePasswordInputEvent()
}
