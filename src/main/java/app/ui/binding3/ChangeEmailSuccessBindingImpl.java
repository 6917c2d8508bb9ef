/*
 * Binds the change-email success screen. A full pass attaches a click listener to the continue
 * button, and a click moves the view model's state to Completed when the stored intent is a
 * Continue result. The setters only store their values and mark dirty bits. No LiveData is
 * observed, so executeBindings acts only on the all-bindings bit 0x4 set by invalidateAll.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailSuccessViewModel;

import app.more.clicks.ItemClickListener;
import app.profile.change_email.state.ChangeEmailResult;
import app.profile.change_email.state.ChangeEmailState;
import androidx.databinding.DataBindingComponent;

public class ChangeEmailSuccessBindingImpl extends ChangeEmailSuccessBinding implements ItemClickListener.ClickCallback {

    // ids of views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 2 to 6 come after the root and the continue button at 0 and 1, and mapBindings
        // fills a 7-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.end_guideline, 3);
        sViewsWithIds.put(R.id.icon_mula_logo, 4);
        sViewsWithIds.put(R.id.label_title, 5);
        sViewsWithIds.put(R.id.label_description, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ChangeEmailSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ChangeEmailSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (Guideline) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (Guideline) bindings[2]
            );
        this.continueButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onItemClick does not check source id 1 and handles every click the same way.
        // executeBindings attaches this listener.
        continueClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which is the single bit executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIntent(ChangeEmailResult Intent) {
        this.mIntent = Intent;
        synchronized(this) {
            // Bits 0x1 and 0x2 mark pending work, but no view depends on them. The click handler
            // reads mIntent and mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ChangeEmailSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {

        // Nothing happens when the view model is null or the intent is not a Continue. postValue
        // delivers the Completed state to the LiveData asynchronously on the main thread.
        ChangeEmailResult intent = mIntent;
        ChangeEmailSuccessViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            if (intent instanceof ChangeEmailResult.Continue) {
                viewModel.state.postValue(ChangeEmailState.Completed.INSTANCE);
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set once per full invalidation, and setting the intent or view model
        // does not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.continueButton.setOnClickListener(continueClickListener);
        }
    }
    public final View.OnClickListener continueClickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): intent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
