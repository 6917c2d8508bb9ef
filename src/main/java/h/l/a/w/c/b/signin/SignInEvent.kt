/*
 * Sign-in events; only OnSignInEvent carries data, a uid string.
 */
package h.l.a.w.c.b.signin

sealed class SignInEvent {
    object SignInStarted : SignInEvent()
    object SignInCleared : SignInEvent()
    object SignInFailed : SignInEvent()
    data class OnSignInEvent(val uid: String) : SignInEvent()

}
