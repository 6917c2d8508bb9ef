/*
 * Binding for a confirmation dialog layout that exposes its views but binds no data.
 * executeBindings only clears the dirty flag, and no variable or LiveData is observed.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;

public class ConfirmDialogBinding extends BaseSettingsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every view other than the root is found by id, filling slots 1 to 8 of the 9-entry array
        // from mapBindings; slot 0 is the tagged FrameLayout root.
        sViewsWithIds.put(R.id.start_guideline, 1);
        sViewsWithIds.put(R.id.end_guideline, 2);
        sViewsWithIds.put(R.id.icon_warning, 3);
        sViewsWithIds.put(R.id.label_title, 4);
        sViewsWithIds.put(R.id.label_description, 5);
        sViewsWithIds.put(R.id.label_name, 6);
        sViewsWithIds.put(R.id.button_confirm, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
    }

    // views
    public final FrameLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData slots are observed. Slots are passed in the order the BaseSettingsBinding
        // constructor takes them, so slot 7 (button_confirm) comes first and slot 8
        // (cancel_button) second.
        super(
                bindingComponent, root, 0,
                (MaterialButton) bindings[7],
                (AppCompatTextView) bindings[8],
                (Guideline) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (Guideline) bindings[1]
        );

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, and hasPendingBindings then reports false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would serve, since no view depends on a particular bit.
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int value) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
