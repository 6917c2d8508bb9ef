/*
 * Binds the close-account success screen so that its close button reports back to a
 * CloseAccountSuccessViewModel. The constructor takes a 7-slot view array, passes six views to the
 * superclass, creates one click listener numbered 1 and forces a full bind. The only work that
 * bind does is attach that listener. A click then checks the stored intent and, when it is a Close
 * event, writes ChangePasswordInputEvent.Finished into the view model's navigation holder.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.security_settings.close_account.CloseAccountSuccessViewModel;

import app.more.clicks.ItemClickListener;
import app.more.security.closeaccount.ChangePasswordInputEvent;
import app.more.security.closeaccount.ChangePasswordNavEvent;

public class CloseAccountSuccessBindingImpl extends AbstractCloseAccountSuccessBinding implements ItemClickListener.ClickCallback {

    /**
     * Slots 2 to 6 for views looked up by id; slot 0 is the root and slot 1 the close button.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.start_guideline, 2);
        VIEW_IDS.put(R.id.end_guideline, 3);
        VIEW_IDS.put(R.id.icon_mula_logo, 4);
        VIEW_IDS.put(R.id.label_title, 5);
        VIEW_IDS.put(R.id.label_description, 6);
    }

    public final android.view.View.OnClickListener closeClickListener;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 intent, 0x2 viewModel, 0x4 full rebind. It starts all set until the constructor's
     * invalidateAll sets it to 0x4, and it is always read or written under synchronized (this).
     */
    public long dirtyFlags = -1L;

    public CloseAccountSuccessBindingImpl(DataBindingComponent bc, View root) {
        this(bc, root, mapBindings(bc, root, 7, null, VIEW_IDS));
    }

    private CloseAccountSuccessBindingImpl(DataBindingComponent bc, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order: 1 close button, 3 end guideline, 4
        // logo, 6 description, 5 title, 2 start guideline.
        super(bc, root, 0, (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]);
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        closeClickListener = new ItemClickListener(this, 1);
        // The listener is created first because the pass requested here attaches it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only 0x4 changes a view. After setIntent or setViewModel alone, the 0x1 or 0x2 bit is
        // cleared with nothing to do, because the click handler reads both fields itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(closeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets exactly 0x4, the one bit executeBindings acts on.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setIntent(@Nullable ChangePasswordNavEvent Intent) {
        this.intent = Intent;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CloseAccountSuccessViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * itemPosition is not checked, since the only listener carries number 1. Nothing happens when
     * the view model is null, when intent is null, or when it is any event other than Close.
     */
    @Override
    public final void onItemClick(int itemPosition, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        ChangePasswordNavEvent intent = this.intent;
        CloseAccountSuccessViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // a close request leaves the success screen
            if (intent instanceof ChangePasswordNavEvent.Close) {
                viewModel.navigation.setValue(ChangePasswordInputEvent.Finished.INSTANCE);
            }
        }
    }

    /**
     * Returns false for every id, so the intent and view model can be set only through their typed
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
