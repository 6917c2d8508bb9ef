/*
 * Sign-in flow events; only OnSignIn carries a device id.
 */
package app.login.forgotusername

sealed class SignInEvent {
    object OnSignInStart : SignInEvent()
    object OnSignInCancel : SignInEvent()
    data class OnSignIn(
        val deviceId: String
    ) : SignInEvent()
}
