package app.more.security.closeaccount

/**
 * Back is the only event and holds no destination.
 */
sealed class ChangePasswordNavEvent {
    object Back : ChangePasswordNavEvent()
}
