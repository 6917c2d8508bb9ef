/*
 * Collects the view model's paged notifications and submits each emission to the fragment's
 * adapter. collectLatest cancels an unfinished submitData when newer data arrives.
 */
package app.notifications

import com.telrobex.android.feature_more.ui.notifications.NotificationsFragment
import kotlinx.coroutines.flow.collectLatest

final class RequestNotificationsCoroutine (
    private val fragment: NotificationsFragment
) {

    suspend fun kick() {
        fragment.viewModel.pagedNotifications.collectLatest {
            fragment.adapter.submitData(it)
        }
    }

}
