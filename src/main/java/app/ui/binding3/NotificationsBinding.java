/*
 * Abstract binding for the notifications layout, built by inflate from notifications_fragment. It
 * keeps the action button, empty-state group, progress bar and recycler view, and holds three
 * variables that a subclass's setters fill.
 */
package app.ui.binding3;

import android.view.View;

import com.telrobex.android.feature_more.ui.notifications.NotificationsViewModel;

import app.notifications.NotificationEvent;
import app.notifications.NotificationsAdapter;

public abstract class NotificationsBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView actionButton;
    public final androidx.constraintlayout.widget.Group emptyStateGroup;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    public NotificationEvent.ActionClick itemState;
    /**
     * Although typed as an adapter and named as an intent, this variable is what the
     * implementation hands to recyclerView.setAdapter.
     */
    public NotificationsAdapter itemIntent;
    public NotificationsViewModel viewModel;

    // Methods to set variables
    public abstract void setItemState(NotificationEvent.ActionClick ItemState);
    public abstract void setItemIntent(NotificationsAdapter ItemIntent);
    public abstract void setViewModel(NotificationsViewModel ViewModel);

    /**
     * Ten views are passed in layout order, but only four become fields; the guidelines, title,
     * toolbar background and empty-state image and label are dropped here.
     */
    public NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView actionButton
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.constraintlayout.widget.Group emptyStateGroup
        , android.widget.ImageView imageEmptyState
        , android.widget.TextView labelEmptyState
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.Guideline startGuideline
        , android.widget.TextView title
        , androidx.appcompat.widget.AppCompatImageView toolbarBg
        ) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.emptyStateGroup = emptyStateGroup;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public final static int unusedBindingId = 0;

    /**
     * Inflates notifications_fragment with no binding component.
     */
    public static NotificationsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.notifications_fragment, root, attachToRoot, null);
    }
}
