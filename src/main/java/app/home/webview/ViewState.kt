/*
 * Sealed view state with two singleton cases, Initial and Close.
 */
package app.home.webview

sealed class ViewState {

    object Initial: ViewState()
    object Close: ViewState()
}
