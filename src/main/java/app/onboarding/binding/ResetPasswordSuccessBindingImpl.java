/*
 * Implements the success-screen binding. Its one bound behaviour is the submit button's click,
 * which posts UiAction.Finish to the view model's messages when the stored ViewState is Proceed.
 * The setters record the view model and state and set flag bits, but executeBindings acts only on
 * the invalidate-all bit, so both values are read at click time instead of being pushed into
 * views.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.steptwo.ResetPasswordSuccessViewModel;

import app.base.viewmodel.BaseViewModel;
import app.onboarding.listeners.IndexedClickListener;
import app.login.resetpassword.steptwo.UiAction;
import app.login.resetpassword.steptwo.ViewState;
import androidx.databinding.DataBindingComponent;

public class ResetPasswordSuccessBindingImpl extends ResetPasswordSuccessBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Slots 2 to 6 of the seven-entry array from mapBindings hold views with no binding
     * expression; slot 0 is the root layout and slot 1 the submit button.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.end_guideline, 3);
        sViewsWithIds.put(R.id.icon_mula_logo, 4);
        sViewsWithIds.put(R.id.label_title, 5);
        sViewsWithIds.put(R.id.label_description, 6);
    }

    public final View.OnClickListener clickListener;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0 is the view model, bit 1 the ViewState and bit 2 (value 4) a full invalidate; accessed
     * only under synchronized (this).
     */
    public long dirtyFlags = -1L;

    public ResetPasswordSuccessBindingImpl(DataBindingComponent databindingComponent, View root) {
        this(databindingComponent, root, ViewDataBinding.mapBindings(databindingComponent, root, 7, null, sViewsWithIds));
    }

    // The mapped views have to be resolved before the superclass constructor runs.
    private ResetPasswordSuccessBindingImpl(DataBindingComponent databindingComponent, View root, Object[] dataBindings) {
        super(databindingComponent, root, 0, (MaterialButton) dataBindings[1], (Guideline) dataBindings[3],
                (AppCompatImageView) dataBindings[4], (TextView) dataBindings[6], (TextView) dataBindings[5],
                (Guideline) dataBindings[2]);

        submitButton.setTag(null);

        rootLayout = (ConstraintLayout) dataBindings[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Index 1 comes back to onIndexedClick, which ignores it because this is the only
        // listener.
        clickListener = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    /**
     * No binding tests bit 0, so this rebind changes no view; the new view model is used on the
     * next click.
     */
    @Override
    public void setViewModel(ResetPasswordSuccessViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1 << 0;
        }

        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public void setIntentCallback(ViewState viewState) {
        this.intent = viewState;
        synchronized (this) {
            dirtyFlags |= 1 << 1;
        }

        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Flags are copied and cleared inside the lock, then the listener is attached only when
        // the invalidate bit (4) is set; bits from the setters change nothing here.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 4) != 0) {
            submitButton.setOnClickListener(clickListener);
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

    /**
     * Sets just bit 2, the only bit executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    /**
     * With zero local fields registered, no observable change ever reaches this method.
     */
    @Override
    public boolean onFieldChange(int index, Object data, int fieldId) {
        return false;
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        // A click does nothing without a view model, or when the state is null or any ViewState
        // other than Proceed; postValue hands the action to the main thread asynchronously.
        final BaseViewModel viewModel = this.viewModel;
        final ViewState viewState = this.intent;

        if (viewModel != null) {
            if (viewState instanceof ViewState.Proceed) {
                viewModel.messages.postValue(UiAction.Finish.INSTANCE);
            }
        }
    }

    /** The layout's variables are set through the typed setters; there are no BR ids to set them by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
