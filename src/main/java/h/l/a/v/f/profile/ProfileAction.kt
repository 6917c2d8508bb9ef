/*
 * Closed set of five data-free actions, each a singleton object.
 */
package h.l.a.v.f.profile

sealed class ProfileAction {
    object Refresh: ProfileAction()
    object Cancel: ProfileAction()
    object Submit: ProfileAction()
    object Retry: ProfileAction()
    object Dismiss: ProfileAction()
}
