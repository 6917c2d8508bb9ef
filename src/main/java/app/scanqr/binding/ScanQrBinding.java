/*
 * Binding for the custom scanner layout that only locates its views. The back icon, title and
 * barcode view go to the base class, and the root ConstraintLayout is kept here. It observes no
 * LiveData and has no variables, so the dirty flags only track whether a pass has run since the
 * last invalidateAll.
 */
package app.scanqr.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.telrobex.android.R;

import androidx.databinding.DataBindingComponent;

public class ScanQrBinding extends BaseScanQrBinding {

    /**
     * Untagged views go to slots 1 to 3 of a 4-slot array. Slot 0 is the tagged root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.zxing_barcode_scanner,       1);
        viewIdMap.put(R.id.back_icon,                   2);
        viewIdMap.put(R.id.title,                       3);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, and the constructor's invalidateAll sets it to 1. hasPendingBindings stays
     * true until executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public ScanQrBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // The mapped views are looked up once and shared by the super call and the fields.
    private ScanQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 LiveData slots. The title is handed to the base class but not stored there.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], 
        (TextView) bindings[3], 
        (DecoratedBarcodeView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No slots are observed, so this always returns false and never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind, so a pass only clears the flags, which turns hasPendingBindings
     * false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Always false: the layout declares no variables this binding accepts.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
