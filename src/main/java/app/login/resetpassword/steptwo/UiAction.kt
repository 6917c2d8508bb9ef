package app.login.resetpassword.steptwo

/**
 * NoAction is the only action here, so observers have nothing to run.
 */
sealed class UiAction {
    object NoAction: UiAction()
}
