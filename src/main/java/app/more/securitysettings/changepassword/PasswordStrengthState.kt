package app.more.securitysettings.changepassword

/**
 * Only Default exists; an exhaustive when covers it with one branch.
 */
sealed class PasswordStrengthState {
    object Default : PasswordStrengthState()
}
