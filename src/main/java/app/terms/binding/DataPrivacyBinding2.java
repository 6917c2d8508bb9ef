/*
 * Binds the data-privacy screen. The constructor maps eight view slots. The setters store the view
 * model or privacy handler and mark dirty bits. executeBindings observes the view model's result
 * LiveData and shows the progress bar while its Resource is loading. A back-button click goes
 * through an IndexedClickListener to onItemClick, which posts NavigateBack on the view model's
 * events. Dirty bits: 1 means the result value changed, 2 the privacy handler, 4 the view model
 * and 8 a full rebind.
 */
package app.terms.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telrobex.android.R;
import com.telrobex.android.feature_terms_privacy.ui.terms.dataPrivacy.DataPrivacyViewModel;

import app.base.viewmodel.BaseViewModel;
import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.terms.privacy.datapolicy.DataPrivacyState;
import app.terms.privacy.datapolicy.PolicyHandler;
import app.terms.ui.check.IndexedClickListener;

public class DataPrivacyBinding2 extends DataPrivacyBinding implements IndexedClickListener.ItemClickHandler {

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;
    /**
     * Starts as -1, with all bits set, until the constructor's invalidateAll overwrites it with 8.
     */
    public long dirtyFlags = -1;
    /**
     * Maps the ids of untagged views to their slots in the bindings array, 3 to 7; mapBindings
     * finds slots 0 to 2 through the layout's binding tags.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        int resourceId;
        int targetId;
        resourceId = R.id.start_guideline;
        targetId = 3;
        viewIndexMap.put(resourceId, targetId);
        resourceId = R.id.end_guideline;
        targetId = 4;
        viewIndexMap.put(resourceId, targetId);
        resourceId = R.id.terms_condition_icon;
        targetId = 5;
        viewIndexMap.put(resourceId, targetId);
        resourceId = R.id.title;
        targetId = 6;
        viewIndexMap.put(resourceId, targetId);
        resourceId = R.id.webView;
        targetId = 7;
        viewIndexMap.put(resourceId, targetId);
    }

    public DataPrivacyBinding2(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, null, viewIndexMap));
    }

    private DataPrivacyBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // One local field is observed, the result LiveData at id 0, which matches
        // updateLiveDataRegistration(0, ...) in executeBindings.
        super(bindingComponent, rootView, 1, (
                AppCompatImageView) bindings[1], (
                Guideline) bindings[4], (
                ProgressBar) bindings[2], (
                Guideline) bindings[3], (
                AppCompatImageView) bindings[5], (
                AppCompatTextView) bindings[6], (
                WebView) bindings[7]);
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Index 1 is handed back to onItemClick, which ignores it because the back button is the
        // only clickable view here.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setPrivacyHandler(@Nullable PolicyHandler priva) {
        // Bit 2 is outside both masks tested in executeBindings, so this only schedules a pass
        // that leaves the views as they are.
        this.privacyHandler = priva;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DataPrivacyViewModel viewModel) {
        // Bit 4 is inside mask 13, so the next pass re-reads viewModel.result and moves the
        // LiveData observation to the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResult((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelResult(LiveData object, int fieldId) {
        // LiveData changes arrive with field id 0; setting bit 1 and returning true makes the
        // library schedule executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean resultIsLoading = false;
        LiveData result = null;
        Resource resultGetValue = null;

        // Copying and then clearing the flags under the lock means a setter that runs during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DataPrivacyViewModel viewModel = this.viewModel;

        // 13 = result, view model or full rebind changed
        if ((dirtyFlags & 13L) != 0) {
            if (viewModel != null) {
                result = viewModel.result;
            }
            else {
                result = null;
            }
            // Registers result at local field 0, replacing any earlier LiveData, or drops the
            // observation when result is null.
            updateLiveDataRegistration(0, result);

            if (result != null) {
                resultGetValue = (Resource) result.getValue();
            }

            Boolean aBoolean;
            if (resultGetValue != null) {
                aBoolean = resultGetValue.isLoading();
            }
            else {
                aBoolean = null;
            }

            // safeUnbox turns null into false, so the progress bar is hidden when there is no view
            // model, no value yet, or a null isLoading.
            resultIsLoading = ViewDataBinding.safeUnbox(aBoolean);
        }

        // Bit 8 is set only by invalidateAll, so the listener is attached on the first pass and on
        // each full invalidation.
        if ((dirtyFlags & 8) != 0) {
            this.backButton.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 13L) != 0) {
            AppExtensionsKt.setVisibleWithTransition(this.progressBar, resultIsLoading);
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
            // This overwrites the flags rather than ORing into them; 8 is inside mask 13, so a
            // full rebind also recomputes the progress bar.
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // The view model is read at click time; a click before setViewModel, or after it has been
        // set to null, does nothing.
        BaseViewModel model = this.viewModel;

        if (model != null) {
            model.getEvents().postValue(DataPrivacyState.NavigateBack.INSTANCE);
        }
    }

    /** The layout's variables are set through the typed setters; there are no BR ids to set them by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
