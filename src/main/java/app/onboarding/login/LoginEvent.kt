/*
 * Login events made of four flow outcomes, plus four sealed groups that each hold exactly one
 * object, so matching on a group identifies its single event.
 */
package app.onboarding.login

sealed class LoginEvent {
    object LoginStarted : LoginEvent()
    object LoginSucceeded : LoginEvent()
    object LoginFailed : LoginEvent()
    object LoginCancelled : LoginEvent()

    /** The handler kinds the login binding holds, one per clickable group. */
    sealed class LoginItemA : LoginEvent()
    sealed class LoginItemB : LoginEvent()
    sealed class LoginItemC : LoginEvent()
    sealed class LoginItemD : LoginEvent()

    object ReturnToSplash : LoginItemA()
    object LineLogin : LoginItemB()
    object AccountLogin : LoginItemC()
    object SignUp : LoginItemD()
}
