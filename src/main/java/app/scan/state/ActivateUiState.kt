/*
 * The two states an activation screen can be in: loading or completed.
 */
package app.scan.state

sealed class ActivateUiState {
    object Loading : ActivateUiState()
    object Completed : ActivateUiState()
}
