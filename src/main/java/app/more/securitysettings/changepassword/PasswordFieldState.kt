package app.more.securitysettings.changepassword

/**
 * Default is the only subclass, so a when needs one branch.
 */
sealed class PasswordFieldState {
    object Default : PasswordFieldState()
}
