/*
 * Sign-in flow states; signInCoroutine posts only SuccessState or ErrorState of these.
 */
package h.l.a.w.c.b.signin

sealed class SignInState {

    object IdleState : SignInState()
    object SuccessState : SignInState()
    object LoadingState : SignInState()
    object CancelledState : SignInState()
    object ErrorState : SignInState()
    object StartedState : SignInState()
}
