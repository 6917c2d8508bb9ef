/*
 * Observer that maps notification screen effects to navigation; only the Back effect acts, by
 * navigating up, and all other effects are ignored.
 */
package app.notifications;

import androidx.lifecycle.Observer;

import app.ui.base.BaseFragment;

import com.telrobex.android.feature_more.ui.notifications.NotificationsFragment;

public final class NotificationStateObserver implements Observer {
    public final NotificationsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BaseFragment fragment = this.fragment;
        // The cast assumes the observed value is a NotificationEffect; any other value throws
        // ClassCastException.
        NotificationEffect effect = (NotificationEffect) obj;
        if (effect instanceof NotificationEffect.Back) {
            fragment.getNavController().navigateUp();
        }
    }

    public NotificationStateObserver(NotificationsFragment fragment) {
        this.fragment = fragment;
    }
}
