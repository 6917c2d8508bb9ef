/*
 * Navigation signals for changing email; onSave posts Done once the request returns.
 */
package app.profile.change_email.state

sealed class ChangeEmailNavigation {
    object ChangeEmailNavigationIdle : ChangeEmailNavigation()
    object ChangeEmailNavigationDone : ChangeEmailNavigation()
}
