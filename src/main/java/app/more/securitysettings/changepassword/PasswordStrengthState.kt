package app.more.securitysettings.changepassword

/**
 * Done closes the change-password success screen.
 */
sealed class PasswordStrengthState {
    object Default : PasswordStrengthState()
    object Done : PasswordStrengthState()
}
