/*
 * Shows or hides the progress bar according to the view model's result. setViewModel and changes
 * to the result LiveData set bits in dirtyFlags, and executeBindings reads the result's loading
 * flag and passes it to setVisibleWithTransition. The bits are 0x1 for a result change, 0x2 for a
 * new view model and 0x4 for full invalidation. The constructor's invalidateAll starts with 0x4,
 * so the first bind registers the observer.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.line.LoginWithLineViewModel;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.base.viewmodel.BaseViewModel;

public class LineLoginBindingImpl extends LineLoginBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public LineLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LineLoginBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One LiveData slot, used as id 0 for the result.
        super(bindingComponent, root, 1, (ProgressBar) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable LoginWithLineViewModel viewModel) {
        this.lineViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is inside the 0x7 mask, so the next bind moves the observer to the new view
            // model's result.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // viewModel
        final BaseViewModel viewModel = this.lineViewModel;
        final long dirtyFlags_0 = dirtyFlags & 0x7L;
        boolean dirtyFlags_0Boolean0 = false;

        // Any of the three bits re-reads the whole chain. A missing view model, result, Resource
        // or loading flag ends as false and hides the bar; for example, before setViewModel the
        // first bind hides it.
        if (dirtyFlags_0 != 0) {
            // read viewModel.result
            final LiveData result = viewModel != null ? viewModel.result : null;
            // Ties slot 0 to this result so its changes return through onFieldChange; a null
            // clears the slot.
            updateLiveDataRegistration(0, result);

            // read viewModel.result.getValue()
            final Resource getValue = result != null ? (Resource) result.getValue() : null;
            // read viewModel.result.getValue().isLoading()
            final Boolean isLoading = getValue != null ?
                    getValue.isLoading() :
                    null;
            dirtyFlags_0Boolean0 = safeUnbox(isLoading);
        }

        if (dirtyFlags_0 != 0) {
            AppExtensionsKt.setVisibleWithTransition(this.progressBar, dirtyFlags_0Boolean0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x4, which falls inside the 0x7 mask.
            this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the result LiveData. fieldId 0 sets 0x1 and returns true to request a rebind;
        // anything else is ignored.
        switch (localFieldId) {
            case 0: {
                final LiveData result = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /** The layout's variables are set through the typed setters; there are no BR ids to set them by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
