/*
 * Closed set of the notifications screen's two events, both data-free singletons.
 */
package app.notifications

sealed class NotificationEvent {
    object BackIconTileClickedEvent : NotificationEvent()
    object ActionClick : NotificationEvent()
}
