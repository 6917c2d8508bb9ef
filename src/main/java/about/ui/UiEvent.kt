/*
 * A closed set of screen events, each a singleton object compared by identity.
 */
package about.ui

sealed class UiEvent {
    object Idle : UiEvent()
    object Loading : UiEvent()
    object Empty : UiEvent()
    object Refreshing : UiEvent()
    object Failed : UiEvent()
    object Success : UiEvent()
    object Closed : UiEvent()
}
