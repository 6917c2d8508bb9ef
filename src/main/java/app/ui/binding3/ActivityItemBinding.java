/*
 * Binds one notification row. setItem stores a NotificationItemUiModel, marks it dirty and
 * requests a rebind. executeBindings then copies the model's icon, texts, formatted creation time
 * and expanded state onto the inherited views. The setter, invalidateAll and the binding pass
 * share their state only through mDirtyFlags, which is read and reset under the instance lock. No
 * LiveData is observed, so changes made inside an item that is already set reach the views only
 * after setItem or invalidateAll is called again.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.util.AppExtensionsKt;
import com.telrobex.android.R;
import com.telrobex.android.library_base.extension.Language;
import kotlin.jvm.internal.Intrinsics;
import notifications.model.NotificationItemUiModel;

public class ActivityItemBinding extends DeviceListItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rowLayout carries no binding expression, so it is found by id and stored at index 6. The
        // tagged views use indices 0 to 5, which is why mapBindings is sized 7.
        sViewsWithIds.put(R.id.layout_title, 6);
    }

    public ActivityItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[1]
        );
        // Clearing each tag removes the markers mapBindings used to find these views. The root is
        // then tagged with this binding so the binding can be looked up from the view.
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.rowLayout.setTag(null);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones starting value of the flags with 0x2, so the first pass fills
        // every view even if setItem is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass runs, and again whenever setItem or
            // invalidateAll has set a bit since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public NotificationItemUiModel item;

    @Override
    public void setItem(@Nullable NotificationItemUiModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setItem that arrives during this
            // pass sets new bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NotificationItemUiModel item = this.item;
        boolean itemIsShown = false;
        int itemIcon = 0;
        java.lang.String itemMessage = null;
        java.lang.String itemTitle = null;
        // item.date formatted, with the Thai variant when item.language is Thai
        java.lang.String formattedItemDate = null;

        // Mask 0x3 covers both item (0x1) and invalidateAll (0x2). With a null item the defaults
        // are kept: icon resource 0, null texts, and itemIsShown false, which is passed to
        // setVisible for the card.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemIsShown = item.getExpanded();
            itemTitle = item.title;
            formattedItemDate = AppExtensionsKt.formatDateTime(item.getCreatedDate(), "d MMM yyyy • h:mm a", Intrinsics.areEqual(item.getLocale(), Language.TH.getValue()));
            itemIcon = item.getIconRes();
            itemMessage = item.getBody();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.iconView.setImageResource(itemIcon);

                TextViewBindingAdapter.setText(this.titleText, itemMessage);
                TextViewBindingAdapter.setText(this.subtitleText, formattedItemDate);
                TextViewBindingAdapter.setText(this.detailText, itemTitle);
                AppExtensionsKt.setVisible(this.cardView, itemIsShown);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
