package app.more.securitysettings.changepassword

/**
 * Confirm is what the success screen's button acts on.
 */
sealed class PasswordFieldState {
    object Default : PasswordFieldState()
    object Confirm : PasswordFieldState()
}
