package app.onboarding.login

/**
 * Four data-free events; LoginFailed carries no cause or message.
 */
sealed class LoginEvent {
    object LoginStarted : LoginEvent()
    object LoginSucceeded : LoginEvent()
    object LoginFailed : LoginEvent()
    object LoginCancelled : LoginEvent()
}
