/*
 * Binds the close-account confirmation layout, which has no variables and no observed fields. The
 * constructor maps the layout's views into an array, hands slots to the base class, then calls
 * invalidateAll, which sets one dirty bit and asks for a rebind. executeBindings only clears that
 * bit, so hasPendingBindings reports true just between an invalidation and the next execution.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;

public class CloseAccountBinding extends CloseAccountBaseBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; the private constructor
     * reads slots by these numbers, so changing one means changing the matching cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout rootFrame;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.start_guideline, 1);
        sViewsWithIds.put(R.id.end_guideline, 2);
        sViewsWithIds.put(R.id.icon_warning, 3);
        sViewsWithIds.put(R.id.label_title, 4);
        sViewsWithIds.put(R.id.label_description, 5);
        sViewsWithIds.put(R.id.button_close_account, 6);
        sViewsWithIds.put(R.id.cancel_button, 7);
    }

    public CloseAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View bindingRoot) {
        // Eight slots: slot 0 holds the root frame and slots 1 to 7 the views listed in
        // sViewsWithIds.
        this(bindingComponent, bindingRoot, mapBindings(bindingComponent, bindingRoot, 8,
                                         null, sViewsWithIds));
    }

    private CloseAccountBinding(DataBindingComponent bindingComponent, View bindingRoot, Object[] views) {
        // Slot 6 becomes closeAccountButton and slot 7 cancelButton; the guideline, icon and label
        // slots go to parameters the base does not keep.
        super(bindingComponent, bindingRoot, 0, (MaterialButton) views[6], (AppCompatTextView) views[7],
                (Guideline) views[2], (ImageView) views[3], (TextView) views[5], (TextView) views[4],
                (Guideline) views[1]);

        rootFrame =  (FrameLayout) views[0];
        rootFrame.setTag(null);

        // Tags the root with this binding so the library can look up the existing binding for this
        // view.
        bindingRoot.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
