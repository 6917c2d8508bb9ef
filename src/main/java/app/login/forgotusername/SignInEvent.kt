package app.login.forgotusername

sealed class SignInEvent {
    object OnSignInStart : SignInEvent()
    object OnSignInCancel : SignInEvent()
    /**
     * Only this event carries data: the uid of the sign-in.
     */
    data class OnSignInEvent(
        val uid: String
    ) : SignInEvent()
}
