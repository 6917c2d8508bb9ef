/*
 * Navigation events for the loan screen; only a no-op case exists.
 */
package app.home.applyloan

sealed class NavEvent {
    object NavEventNone : NavEvent()
}
