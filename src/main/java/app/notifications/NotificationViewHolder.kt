/*
 * Holds a row binding and the click callback, giving the binding's root view to RecyclerView so
 * the adapter can reach both while binding.
 */
package app.notifications

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.DeviceListItemBinding as ItemNotificationBinding
import notifications.model.NotificationItemUiModel

final class NotificationViewHolder (
    val binding: ItemNotificationBinding,
    val onItemClicked: (NotificationItemUiModel, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root)
