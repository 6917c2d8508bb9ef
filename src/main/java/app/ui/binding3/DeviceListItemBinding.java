/*
 * Declares a row binding inflated from the item_notification layout. It keeps the card, row, icon
 * and three text views, and stores a NotificationItemUiModel through the abstract setItem that the
 * subclass implements. getItem returns that stored model, or null before setItem is called. The
 * layerDetails layout is passed to the constructor but not kept.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import notifications.model.NotificationItemUiModel;

public abstract class DeviceListItemBinding extends ViewDataBinding {
    // views
    public final CardView cardView;
    public final ConstraintLayout rowLayout;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    // variables
    public NotificationItemUiModel mItem;

    public DeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleText
        , TextView subtitleText
        , TextView detailText
        , LinearLayout layerDetails
        , ConstraintLayout rowLayout
        , CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.rowLayout = rowLayout;
        this.cardView = cardView;
    }
    public abstract void setItem(NotificationItemUiModel Item);

    public static final int
            layoutVersion = 0;

    /**
     * No DataBindingComponent is passed. attachToRoot decides whether the row is added to root
     * immediately.
     */
    public static DeviceListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.item_notification, root, attachToRoot, null);
    }

    public NotificationItemUiModel getItem() {
        return mItem;
    }
}
