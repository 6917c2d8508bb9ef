package app.profile.change_email.state

/**
 * Continue is what the success screen's button sends.
 */
sealed class ChangeEmailResult {
    object ChangeEmailResultError : ChangeEmailResult()
    object Continue : ChangeEmailResult()
}
