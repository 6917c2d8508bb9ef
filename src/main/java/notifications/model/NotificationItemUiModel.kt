/*
 * A UI row for one notification, with mutable unread, expanded and icon state.
 */
package notifications.model

import com.telrobex.android.R
import java.util.Date

data class NotificationItemUiModel(
    val id: Int,
    @JvmField
    val title: String,
    val createdDate: Date,
    val body: String,
    var unread: Boolean,
    val locale: String
) {
    var expanded: Boolean = false
    /**
     * Computed once while expanded is still false, so it starts as ic_arrow_next.
     */
    var iconRes = if (expanded)
        R.drawable.ic_arrow_down
    else
        R.drawable.ic_arrow_next
}
