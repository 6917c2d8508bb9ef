/*
 * Injection entry point that the notifications fragment base casts its Hilt component to.
 */
package app.notifications;

import com.telrobex.android.feature_more.ui.notifications.NotificationsFragment;

public interface NotificationsInjector {
    void inject(NotificationsFragment fragment);
}
