package app.profile.change_email.state

/**
 * Completed leaves the success screen.
 */
sealed class ChangeEmailState {
    object ChangeEmailStateEmpty : ChangeEmailState()
    object Completed : ChangeEmailState()
}
