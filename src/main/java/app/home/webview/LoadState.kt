/*
 * Models load state as a sealed hierarchy whose only case is Idle.
 */
package app.home.webview

sealed class LoadState {
  object Idle : LoadState()
}
