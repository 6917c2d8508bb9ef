/*
 * Data-binding implementation for the consent change confirmation dialog layout. It locates the
 * layout's views into the base class fields and registers itself on the root view. The layout has
 * no bindable variables, so a single dirty bit is the only state tracked. executeBindings just
 * clears that bit, and setVariable and onFieldChange both decline every call.
 */
package app.terms.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;

public class ConsentSuccessBinding extends ConsentSuccessBindingBase  {

    /**
     * Maps view ids to positions 1 through 6 of the bindings array; position 0 is the root layout,
     * which the constructor reads directly.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so pending bindings are reported until the first pass clears
     * them.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.start_guideline, 1);
        VIEW_IDS.put(R.id.end_guideline, 2);
        VIEW_IDS.put(R.id.icon_warning, 3);
        VIEW_IDS.put(R.id.label_title, 4);
        VIEW_IDS.put(R.id.button_change_consent, 5);
        VIEW_IDS.put(R.id.cancel_button, 6);
    }

    public ConsentSuccessBinding(DataBindingComponent bindingComponent, View view) {
        // 7 is the array size, one slot for the root plus the six mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private ConsentSuccessBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The positions come from VIEW_IDS. For example, button_change_consent at 5 becomes
        // confirmButton, and cancel_button at 6 becomes cancelButton.
        super(bindingComponent, view, 0
            , (MaterialButton) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (Guideline) bindings[2]
            , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (Guideline) bindings[1]);

        rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Registering the binding on the root view lets it be retrieved from that view.
        view.setTag(R.id.dataBinding, this);
        // Sets the single bit and requests a rebind; the next pass only clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here, so a pass only resets the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout's variables are set through the typed setters; there are no BR ids to set them by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
