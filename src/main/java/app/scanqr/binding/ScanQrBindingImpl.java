/*
 * Shows or hides the scan screen's progress bar according to whether the view model's result
 * Resource is loading. executeBindings observes result in local slot 0, and onFieldChange sets bit
 * 1 when it changes. setViewModel sets bit 2 and invalidateAll sets bit 4. Each of these bits
 * leads to the same visibility update.
 */
package app.scanqr.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.base.viewmodel.BaseViewModel;

import com.telrobex.android.R;
import com.telrobex.android.feature_scan_qr.ui.scan.ScanQrViewModel;
import androidx.databinding.DataBindingComponent;

public class ScanQrBindingImpl extends ScanQrBinding2 {
    public long mDirtyFlags;
    public final ProgressBar progressBar;

    @Override
    public void setViewModel(ScanQrViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    public ScanQrBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table: the two slots, 0 for the root FrameLayout and 1 for the progress bar, are
        // both found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ScanQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the result LiveData observed in slot 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[0]
        );
        // All bits are set during construction; invalidateAll narrows this to bit 4.
        this.mDirtyFlags = -1;
        ProgressBar progressBar2 = (ProgressBar) bindings[1];
        this.progressBar = progressBar2;
        progressBar2.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseViewModel scanQrViewModel = this.viewModel;
        // Flag bits: 1 = result data, 2 = view model, 4 = full rebind
        long dirtyFlags = j & 7;
        boolean z2 = false;
        if (dirtyFlags != 0) {
            LiveData result = scanQrViewModel != null ? scanQrViewModel.result : null;
            // Re-registers slot 0 on the current result, so updates follow whichever view model is
            // set.
            updateLiveDataRegistration(0, result);
            Resource resource = (Resource) (result != null ? result.getValue() : null);
            Boolean isLoading = resource != null ? resource.isLoading() : null;
            // A null Boolean, from a missing view model, a missing value or a null isLoading,
            // unboxes to false and hides the bar.
            z2 = safeUnbox(isLoading);
        }
        if ((j & 7) != 0) {
            // Runs on every pass that has any dirty bit, since 7 covers all three bits.
            AppExtensionsKt.setVisibleWithTransition(this.progressBar, z2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by the full-rebind bit.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LiveData obj = (LiveData) object;
        // Only field id 0 on slot 0 marks the result dirty; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the view model is set only through setViewModel.
        return false;
    }
}
