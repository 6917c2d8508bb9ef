package app.more.securitysettings.changepassword

/**
 * ChangePasswordContinuation sets Completed once changePassword returns.
 */
sealed class ChangePasswordUiState {
    object Idle : ChangePasswordUiState()
    object Completed : ChangePasswordUiState()
}
