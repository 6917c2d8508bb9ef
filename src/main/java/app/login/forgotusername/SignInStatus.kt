/*
 * States published to mutableMessages; the forgot-username flow sets Requesting or MissingData.
 */
package app.login.forgotusername

sealed class SignInStatus {
    object Idle : SignInStatus()
    object Requesting : SignInStatus()
    object Succeeded : SignInStatus()
    object MissingData : SignInStatus()
}
