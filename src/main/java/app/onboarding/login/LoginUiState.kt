/*
 * Four login UI states, one for each destination the screen can request.
 */
package app.onboarding.login

sealed class LoginUiState {
    object SplashReturned : LoginUiState()
    object LineLoginRequested : LoginUiState()
    object AccountLoginRequested : LoginUiState()
    object SignUpRequested : LoginUiState()
}
