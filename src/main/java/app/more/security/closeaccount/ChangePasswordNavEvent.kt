package app.more.security.closeaccount

/**
 * Events carry no destination; Close is the success screen's button.
 */
sealed class ChangePasswordNavEvent {
    object Back : ChangePasswordNavEvent()
    object Close : ChangePasswordNavEvent()
}
