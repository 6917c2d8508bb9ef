/*
 * Navigation actions for the loan screen: none, or open a URL in a web view.
 */
package app.home.applyloan

sealed class NavAction {
    object NavActionNone : NavAction()

    data class NavigateToWebView(
        val url: String,
    ) : NavAction()
}
