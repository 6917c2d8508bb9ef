/*
 * Shows paged notification models in a list. The diff callback decides which rows changed,
 * onCreateViewHolder inflates a row binding and passes the click callback along, and
 * onBindViewHolder fills the row from the item at its position. Pages arrive through submitData in
 * RequestNotificationsCoroutine.
 */
package app.notifications

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding3.DeviceListItemBinding as ItemNotificationBinding
import notifications.model.NotificationItemUiModel

final class NotificationsAdapter (
    private val onNotificationClicked: (item: NotificationItemUiModel, position: Int) -> Unit
) : PagingDataAdapter<NotificationItemUiModel, NotificationViewHolder>(object : DiffUtil.ItemCallback<NotificationItemUiModel>() {

    /**
     * Both callbacks use equals, so an item whose fields change counts as a different item, and
     * its row is removed and inserted again instead of being updated in place.
     */
    override fun areItemsTheSame(
        oldItem: NotificationItemUiModel,
        newItem: NotificationItemUiModel
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: NotificationItemUiModel,
        newItem: NotificationItemUiModel
    ): Boolean = oldItem == newItem

}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemNotificationBinding.inflate(inflater, parent, false)
        return NotificationViewHolder(binding, onNotificationClicked)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {

        val binding = holder.binding
        // A null item is a placeholder that is not loaded yet; binding stops here until its page
        // arrives.
        val item = getItem(position) ?: return

        binding.item = item

        // A new listener is attached on each bind and captures this position at bind time.
        binding.root.setOnClickListener(NotificationItemClickListener(holder, item, position))

        // For example, expanded true shows the title and false hides it; GONE also frees the space
        // it took up.
        binding.titleText.visibility = if (item.expanded) View.VISIBLE else View.GONE
        // Unread items get a bold detail text. The else branch resets the font on recycled rows.
        binding.detailText.typeface = if (item.unread) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
    }

}
