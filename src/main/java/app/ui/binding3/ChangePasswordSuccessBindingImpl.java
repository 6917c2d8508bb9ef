/*
 * Concrete binding for the success screen that wires a single click listener to confirmButton and
 * forwards its clicks to the view model. The setters only store their values and mark dirty bits 1
 * and 2. executeBindings reacts only to bit 4, which invalidateAll sets, so the listener is
 * attached once and successActions and the view model are read at click time instead.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordSuccessViewModel;

import java.util.Objects;

import app.base.viewmodel.BaseViewModel;
import app.more.clicks.ItemClickListener;
import app.more.securitysettings.changepassword.PasswordFieldState;
import app.more.securitysettings.changepassword.PasswordStrengthState;
import kotlin.jvm.internal.Intrinsics;

public class ChangePasswordSuccessBindingImpl extends ChangePasswordSuccessBinding implements ItemClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 6 of the 7-entry bindings array come from these ids; slot 0 is the root and
        // slot 1 the tagged confirm button.
        sViewsWithIds.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.end_guideline, 3);
        sViewsWithIds.put(R.id.icon_mula_logo, 4);
        sViewsWithIds.put(R.id.label_title, 5);
        sViewsWithIds.put(R.id.label_description, 6);
    }

    public final ConstraintLayout rootLayout;


    public final View.OnClickListener clickListener;
    /**
     * Bit 1 is successActions, 2 the view model and 4 a full invalidation. All bits start set
     * until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ChangePasswordSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChangePasswordSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData slots are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[1],
                (Guideline) bindings[3],
                (AppCompatImageView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (Guideline) bindings[2]
        );
        this.confirmButton.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);


        // Source id 1 is the only one, so onItemClick ignores sourceId.
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setSuccessActions(PasswordFieldState successActions) {
        this.successActions = successActions;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(42);
        this.requestRebind();
    }

    @Override
    public void setViewModel(ChangePasswordSuccessViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(94);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both fields are read at click time. With a view model set, a null successActions fails
        // the not-null check. Only a Confirm state posts Done to the view model's effect, and any
        // other state is ignored. postValue hands the value to the main thread rather than setting
        // it at once.
        PasswordFieldState successActions = this.successActions;
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(successActions, "intent");
            if (successActions instanceof PasswordFieldState.Confirm) {
                viewModel.effect.postValue(PasswordStrengthState.Done.INSTANCE);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }


        // Bits 1 and 2 from the setters never reach a view; only the full-pass bit attaches the
        // listener.
        if ((dirtyFlags & 4L) != 0L) {

            this.confirmButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 alone suffices, since it is the only bit executeBindings tests.
            mDirtyFlags = 4L;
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
