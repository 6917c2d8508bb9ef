/*
 * Data binding for the learning screen. The setters and LiveData changes set bits in mDirtyFlags
 * (1 loadingState, 2 result, 4 intent, 8 view model, 16 full refresh) and request a rebind.
 * executeBindings reads the flags once and updates only the affected views. loadingState sets the
 * container's top margin, result sets the visibility of the error view and progress bar, and a
 * full refresh attaches the retry listener to the included error view.
 */
package app.learning.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.core.util.AppExtensionsKt;
import app.ui.binding2.ButtonBindingBase;
import app.data.state.Resource;
import app.learning.listeners.LearningRetryListener;
import app.learning.RequestState;

import com.telrobex.android.R;
import com.telrobex.android.feature_learning.ui.LearningViewModel;

import androidx.lifecycle.MutableLiveData;

/**
 * Serves as the ClickHandler for LearningRetryListener, which reads this binding's view model on
 * click.
 */
public class LearningBindingImpl extends LearningBinding implements LearningRetryListener.ClickHandler {

    // The layout's variables are set through the typed setters; no BR ids name them.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final RelativeLayout mboundView1;
    public final ButtonBindingBase mboundView3;
    public final View.OnClickListener mboundView313;

    static {
        // Five bound views: index 1 hosts the included error_view at index 3, and the WebView,
        // which has an id, sits at index 4.
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"error_view"}, new int[]{3}, new int[]{R.layout.error_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.webView, 4);
    }

    /**
     * mapBindings walks the inflated tree and fills a five-slot array at those indexes before the
     * private constructor reads it.
     */
    public LearningBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private LearningBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Two observable fields: loadingState (local id 0) and result (local id 1). Slot 2 is the
        // progress bar and slot 4 is the WebView.
        super(dataBindingComponent, view, 2, (ProgressBar) bindings[2], (WebView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ButtonBindingBase) bindings[3];
        setContainedBinding(this.mboundView3);
        this.progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mboundView313 = new LearningRetryListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void setIntent(RequestState.Pending pending) {
        this.intent = pending;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LearningViewModel learningViewModel) {
        this.mViewModel = learningViewModel;
        synchronized (this) {
            // Bit 8: a new view model runs both the margin and the visibility branches and
            // re-registers both LiveData observers.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returning true tells the base class to schedule a rebind; unknown local ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingState((MutableLiveData) obj, fieldId);
            case 1:
                return onChangeViewModelResult((LiveData) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoadingState(MutableLiveData loadingState, int fieldId) {
        // fieldId 0 is a change of the whole value; other ids are left unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelResult(LiveData<Resource<String>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so flags set while views update are kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LearningViewModel learningViewModel = this.mViewModel;
        int topMargin = 0;
        ViewGroup.MarginLayoutParams marginParams = null;
        boolean isLoading;
        boolean isError;
        // 0x1b combines bits 1, 2, 8 and 16. Example: a loadingState-only change (1) passes this
        // test and the 0x19 test but fails 0x1a. topMargin is then read, isError and isLoading
        // stay false, and visibility is left untouched below.
        if ((0x1bL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData loadingState;
                if (learningViewModel != null) {
                    loadingState = learningViewModel.loadingState;
                } else {
                    loadingState = null;
                }
                // Moves observation to the current view model's LiveData, or drops it when the
                // model is null.
                updateLiveDataRegistration(0, loadingState);
                topMargin = ViewDataBinding.safeUnbox(loadingState != null ? (Integer) loadingState.getValue() : null);
            } else {
                topMargin = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData<Resource<String>> liveData;
                if (learningViewModel != null) {
                    liveData = learningViewModel.result;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                Resource<String> resource;
                if (liveData != null) {
                    resource = liveData.getValue();
                } else {
                    resource = null;
                }
                Boolean errorValue;
                Boolean loadingValue;
                if (resource != null) {
                    errorValue = resource.isError();
                    loadingValue = resource.isLoading();
                } else {
                    loadingValue = null;
                    errorValue = null;
                }
                // A null resource or flag counts as false, which hides both the error view and the
                // progress bar.
                isError = ViewDataBinding.safeUnbox(errorValue);
                isLoading = ViewDataBinding.safeUnbox(loadingValue);
            } else {
                isError = false;
                isLoading = false;
            }
        } else {
            isError = false;
            isLoading = false;
        }
        if ((0x19L & dirtyFlags) != 0L) {
            // The value is applied as the container's top margin
            View target = this.mboundView1;
            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            // Only margin-capable layout params can take the value; otherwise the margin is left
            // unchanged.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            if (marginParams != null) {
                marginParams.topMargin = topMargin;
                target.setLayoutParams(marginParams);
            }
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            // Example: a resource with isError true and isLoading false shows the error view and
            // hides the progress bar.
            AppExtensionsKt.setVisible(this.mboundView3.getRoot(), isError);
            AppExtensionsKt.setVisible(this.progressBar, isLoading);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Attached only on full invalidation (bit 16), since the listener object never
            // changes.
            this.mboundView3.setOnClickListener(this.mboundView313);
        }
        // Lets the included error view apply its own pending changes in the same pass.
        executeBindingsOn(this.mboundView3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone hits every mask in executeBindings, so all branches run.
            this.mDirtyFlags = 16;
        }
        this.mboundView3.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }
}
