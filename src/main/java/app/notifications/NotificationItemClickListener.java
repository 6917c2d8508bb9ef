/*
 * Click listener for one notification row that forwards the row's item and position to the view
 * holder's item callback.
 */
package app.notifications;

import android.view.View;

import notifications.model.NotificationItemUiModel;

public final class NotificationItemClickListener implements View.OnClickListener {
    public final NotificationViewHolder owner;
    public final NotificationItemUiModel item;
    public final int position;

    @Override
    public final void onClick(View view) {
        NotificationViewHolder owner = this.owner;
        NotificationItemUiModel item = this.item;
        int position = this.position;
        // The callback is fetched at click time, while item and position are fixed when the
        // listener is created, so they reflect the row as it was bound.
        owner.getOnItemClicked().invoke(item, position);
    }

    public NotificationItemClickListener(NotificationViewHolder owner, NotificationItemUiModel item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }
}
