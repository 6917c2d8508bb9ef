/*
 * Four UI states of the change-password screen that carry no arguments, running from Idle to the
 * navigation requests.
 */
package app.more.securitysettings.changepassword

/**
 * ChangePasswordContinuation sets NavigateToSuccess once changePassword returns.
 */
sealed class ChangePasswordUiState {
    object Idle : ChangePasswordUiState()
    object Completed : ChangePasswordUiState()
    object NavigateBack : ChangePasswordUiState()
    object NavigateToSuccess : ChangePasswordUiState()
}
