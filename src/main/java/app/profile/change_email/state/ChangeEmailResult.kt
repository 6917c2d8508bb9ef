package app.profile.change_email.state

/**
 * There is only one result case, so any result here is the error.
 */
sealed class ChangeEmailResult {
    object ChangeEmailResultError : ChangeEmailResult()
}
