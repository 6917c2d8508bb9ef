package app.more.security.closeaccount

/**
 * Input events carry no field values; Finished leaves the success screen.
 */
sealed class ChangePasswordInputEvent {
    object Submit : ChangePasswordInputEvent()
    object Finished : ChangePasswordInputEvent()
}
