package app.login.resetpassword.steptwo

/**
 * Finish closes the success screen; NoAction does nothing.
 */
sealed class UiAction {
    object NoAction: UiAction()
    object Finish : UiAction()
}
