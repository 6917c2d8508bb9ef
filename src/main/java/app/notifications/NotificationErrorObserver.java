/*
 * Observer that shows on the notifications screen any error a resource carries that has not yet
 * been handled.
 */
package app.notifications;

import androidx.lifecycle.Observer;

import app.data.state.Resource;
import app.ui.base.BaseFragment;

import com.telrobex.android.feature_more.ui.notifications.NotificationsFragment;

public final class NotificationErrorObserver implements Observer {
    public final NotificationsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BaseFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        Exception error = resource.getUnhandledException();
        // When the resource reports no unhandled exception, nothing is shown.
        if (error != null) {
            fragment.showError(error);
        }
    }

    public NotificationErrorObserver(NotificationsFragment fragment) {
        this.fragment = fragment;
    }
}
