/*
 * Support screen events; only an idle event is defined.
 */
package app.support.ui

sealed class SupportEvent {
    object SupportIdleState : SupportEvent()
}
