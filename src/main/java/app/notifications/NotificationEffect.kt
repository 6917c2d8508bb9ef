/*
 * Closed set of the notifications screen's two effects, both data-free singletons.
 */
package app.notifications

sealed class NotificationEffect {
    object NavigateBack : NotificationEffect()
    object Back : NotificationEffect()
}
