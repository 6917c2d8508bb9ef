/*
 * Binds a layout of a FrameLayout root holding a MaterialButton whose click listener is the single
 * binding variable. setOnClickListener stores the listener in the base field, sets dirty bit 1 and
 * schedules a rebind, while invalidateAll sets bit 2 for a full refresh. executeBindings copies
 * and clears the bits under the lock and hands the stored listener to the button when either bit
 * is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;

public class ButtonBinding extends ButtonBindingBase {
    public final MaterialButton button;
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit tested together with bit 1 in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills two slots with no id map: slot 0 is the root FrameLayout and slot 1
        // the button, matching the casts in the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private ButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        // invalidateAll below overwrites this with 2, so the first pass attaches the current
        // listener, which is null unless one was set before.
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button = (MaterialButton) bindings[1];
        this.button.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        View.OnClickListener listener;
        // Copies and clears the bits under the lock, so a setter that runs during this pass marks
        // bits for the next pass instead of losing them.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener currentListener = this.clickListener;
        // Mask 3 covers bit 1 from setOnClickListener and bit 2 from invalidateAll; after
        // invalidateAll flags is 2 and 2 & 3 is 2, so the listener is applied, while with neither
        // bit set the button is left untouched.
        if ((flags & 3) != 0) {
            listener = currentListener;
        } else {
            listener = null;
        }
        if ((flags & 3) != 0) {
            this.button.setOnClickListener(listener);
        }
    }

    @Override // app.ui.binding2.ButtonBindingBase
    public void setOnClickListener(View.OnClickListener view) {
        this.clickListener = view;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers with property id 57 before the rebind is requested.
        notifyPropertyChanged(57);
        requestRebind();
    }

    /** The click listener is set through setOnClickListener; there are no BR ids to set it by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
