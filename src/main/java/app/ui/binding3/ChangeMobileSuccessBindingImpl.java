/*
 * Connects the success screen's confirm button to its view model. Setting either variable marks a
 * bit and requests a rebind, but executeBindings acts only on the full-rebind bit 0x4, attaching
 * the click listener once. The listener reads successIntent and viewModel at click time, and when
 * the intent is a dismiss event it posts the idle code state to the view model's effect LiveData.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileSuccessViewModel;

import app.base.viewmodel.BaseViewModel;
import app.profile.change_mobile.state.ChangeMobileCodeEvent;
import app.profile.change_mobile.state.ChangeMobileCodeState;
import app.more.clicks.ItemClickListener;

public class ChangeMobileSuccessBindingImpl extends ChangeMobileSuccessBinding implements ItemClickListener.ClickCallback {

    /**
     * Slots 2 to 6 of the bindings array come from these ids, matching the casts in the private
     * constructor; slot 0 is the root and slot 1 the tagged confirm button.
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
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // click listeners
    public final android.view.View.OnClickListener mCallback8;

    // Dirty flag
    public  long dirtyFlags = -1L;

    public ChangeMobileSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ChangeMobileSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData is observed, so the local field count is 0 and onFieldChange never has a
        // slot to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.confirmButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback8 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests. The setters' bits 0x1 and 0x2
                // schedule a pass that changes nothing on screen.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setSuccessIntent(ChangeMobileCodeEvent SuccessIntent) {

        this.successIntent = SuccessIntent;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ChangeMobileSuccessViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * The viewId is ignored because only confirmButton carries a listener. Both fields are copied
     * into locals first, so a concurrent setter cannot change them mid-click.
     */
    @Override
    public final void onItemClick(int viewId, View listener) {
        // localize variables for thread safety
        // successIntent
        ChangeMobileCodeEvent successIntent = this.successIntent;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BaseViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Any other event type, or a null successIntent, fails the instanceof check, and the
            // click does nothing.
            if (successIntent instanceof ChangeMobileCodeEvent.ChangeMobileCodeEventDismiss) {
                // postValue may be called from any thread; observers receive the idle state later
                // on the main thread.
                viewModel.effect.postValue(ChangeMobileCodeState.ChangeMobileCodeStateIdle.INSTANCE);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind attaches the listener; setting successIntent or viewModel leaves the
        // button as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.confirmButton.setOnClickListener(mCallback8);
        }
    }
    /* flag mapping
        flag 0 (0x1L): successIntent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
