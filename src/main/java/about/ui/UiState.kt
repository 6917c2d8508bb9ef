/*
 * Singleton screen states; unlike UiEvent, this set has no Refreshing case.
 */
package about.ui

sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    object Empty : UiState()
    object Failed : UiState()
    object Closed: UiState()
    object Success : UiState()
}
