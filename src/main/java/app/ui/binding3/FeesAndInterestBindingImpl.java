/*
 * Binds a fees-and-interest screen to a FeesAndInterestViewModel. It observes the view model's
 * result LiveData as local field 0 and shows loadingIndicator while that resource reports
 * isLoading. Setters and the LiveData callback set bits in mDirtyFlags, and executeBindings takes
 * those bits and updates only what they reach. A tap on backImage posts AboutState.Empty to the
 * view model's mutableMessages.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.about.fees_and_interest.FeesAndInterestViewModel;

import app.about.state.AboutEvent;
import app.about.state.AboutState;
import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.more.clicks.ItemClickListener;

public class FeesAndInterestBindingImpl extends FeesAndInterestBinding implements ItemClickListener.ClickCallback {

    /**
     * Slots 3–8 of the bindings array hold views without binding expressions; slots 0–2 hold the
     * tagged root, backImage and loadingIndicator.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.toolbarBg, 5);
        sViewsWithIds.put(R.id.terms_condition_icon, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.webView, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener backClickListener;
    /**
     * Bits, guarded by this: 0x1 for the result LiveData, 0x2 for feeState, 0x4 for feesViewModel
     * and 0x8 for a full rebind.
     */
    public long mDirtyFlags = -1L;


    public FeesAndInterestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FeesAndInterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData value, under local id 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.webkit.WebView) bindings[8]
        );
        this.backImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        backClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because both masks in executeBindings, 0xd and 0x8, include
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFeeState(app.about.state.AboutEvent.Idle feeState) {
        this.feeState = feeState;
        synchronized(this) {
            // 0x2 is outside every mask in executeBindings, and onItemClick never reads feeState,
            // so a new value starts a pass that changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setFeesViewModel(com.telrobex.android.feature_more.ui.about.fees_and_interest.FeesAndInterestViewModel feesViewModel) {
        this.feesViewModel = feesViewModel;
        synchronized(this) {
            // 0x4 is part of mask 0xd, so a new view model moves the result observer to its
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeesViewModelResult((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeesViewModelResult(androidx.lifecycle.LiveData FeesViewModelResult, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, counts as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrobex.android.feature_more.ui.about.fees_and_interest.FeesAndInterestViewModel feesViewModel = this.feesViewModel;
        androidx.lifecycle.LiveData feesViewModelResult = null;
        app.data.state.Resource feesViewModelResultGetValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxFeesViewModelResultGetValueGetIsLoading = false;

        // 0xd is result 0x1 plus view model 0x4 plus full rebind 0x8.
        if ((dirtyFlags & 0xdL) != 0) {

                if (feesViewModel != null) {
                    // read feesViewModel.result
                    feesViewModelResult = feesViewModel.result;
                }
                // Keeps local id 0 on the current result LiveData, or on null when there is no
                // view model.
                updateLiveDataRegistration(0, feesViewModelResult);


                if (feesViewModelResult != null) {
                    // read feesViewModel.result.getValue()
                    feesViewModelResultGetValue = (app.data.state.Resource) feesViewModelResult.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(feesViewModel.result.getValue().isLoading())
                androidDatabindingViewDataBindingSafeUnboxFeesViewModelResultGetValueGetIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(feesViewModelResultGetValue != null ? feesViewModelResultGetValue.isLoading() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.backImage.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a Resource whose isLoading is true passes true; a null view model, result
            // or value passes false.
            app.core.util.AppExtensionsKt.setVisibleWithTransition(this.loadingIndicator, androidDatabindingViewDataBindingSafeUnboxFeesViewModelResultGetValueGetIsLoading);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // feesViewModel
        com.telrobex.android.feature_more.ui.about.fees_and_interest.FeesAndInterestViewModel feesViewModel = this.feesViewModel;
        // feesViewModel != null
        if (feesViewModel != null) {
            // postValue hands the value to the main thread, so observers see it after this click
            // handler has returned.
            feesViewModel.mutableMessages.postValue(app.about.state.AboutState.Empty.INSTANCE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
