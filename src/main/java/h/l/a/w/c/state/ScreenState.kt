/*
 * Screen display states for failed, loading and empty content.
 */
package h.l.a.w.c.state

sealed class ScreenState {
    object FailedScreen : ScreenState()
    object LoadingScreen : ScreenState()
    object EmptyScreen : ScreenState()
}
