package app.support.ui

/**
 * Ready, or NavigateBack when the close button was tapped.
 */
sealed class SupportState {
    object SupportReadyState : SupportState()
    object NavigateBack : SupportState()
}
