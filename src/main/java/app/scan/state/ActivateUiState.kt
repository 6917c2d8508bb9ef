package app.scan.state

/**
 * Has only two states, and neither of them represents a failure.
 */
internal sealed class ActivateUiState {
    object Loading : ActivateUiState()
    object Completed : ActivateUiState()
}
