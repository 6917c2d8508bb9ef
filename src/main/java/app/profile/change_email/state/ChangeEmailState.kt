package app.profile.change_email.state

/**
 * Single-case state. ChangeEmailStateEmpty is the only value it can hold.
 */
sealed class ChangeEmailState {
    object ChangeEmailStateEmpty : ChangeEmailState()
}
