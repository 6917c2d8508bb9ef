/*
 * Asks the view model's repository to mark one notification, chosen by its ID, as read. The result
 * is discarded and any exception is swallowed, so the caller never learns whether the call failed.
 */
package app.notifications

import app.core.util.runRequest
import com.telrobex.android.feature_more.ui.notifications.NotificationsViewModel

final class MarkNotificationReadCoroutine(
    private val model: NotificationsViewModel,
    private val notificationId: Int
) {

    suspend fun kick() {
        try {
            runRequest { model.moreRepository.markNotificationAsRead(notificationId) }
        } catch (_: Exception) {
            // failures are ignored
        }

    }

}
