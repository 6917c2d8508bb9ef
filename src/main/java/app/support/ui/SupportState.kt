package app.support.ui

/**
 * Single ready state, so a when over SupportState needs one branch.
 */
sealed class SupportState {
    object SupportReadyState : SupportState()
}
