/*
 * Binds a camera screen's views to a CameraViewModel through Android data binding. Setters store
 * an action or the view model, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then updates only the views whose inputs
 * changed. The view model's loading and result LiveData are observed in slots 0 and 1, so their
 * changes come back through onFieldChange as bits 0x1 and 0x2. Clicks arrive in onItemClick with a
 * source id, which forwards the stored action for that id to the view model's handleIntent.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.data.state.Resource;
import app.more.clicks.ItemClickListener;
import h.l.a.v.f.profile.camera.CameraEffect;
import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;
import app.core.util.AppExtensionsKt;
import com.telrobex.android.feature_more.ui.profile_settings.camera.CameraViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;

public class CameraBinding extends AbstractCameraBinding
                           implements ItemClickListener.ClickCallback {

    /**
     * These views are found by resource id instead of by binding tag and are mapped to their slot
     * in the bindings array. Slots 7 to 9 hold the two guidelines and the card, which get no bound
     * values.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 7);
        sViewsWithIds.put(R.id.end_guideline, 8);
        sViewsWithIds.put(R.id.cameraCardView, 9);
    }
    /**
     * Bit meanings are 0x1 loading changed, 0x2 result changed, 0x4 capture action, 0x8 switch
     * action, 0x10 flash action, 0x20 view model and 0x40 full rebind. The starting value -1 marks
     * everything pending until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each listener is an ItemClickListener carrying a source id that onItemClick switches on.
     */
    public final View.OnClickListener toggleClickListener;
    public final View.OnClickListener dismissClickListener;
    public final View.OnClickListener saveClickListener;
    public final ConstraintLayout rootLayout;

    public CameraBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array, with slot 0 being the root layout. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the two LiveData registration slots, 0
        // and 1, used in executeBindings.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[5]
            , (AppCompatImageButton) bindings[4]
            , (CardView) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (Guideline) bindings[8]
            , (ProgressBar) bindings[6]
            , (Guideline) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (PreviewView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.captureButton.setTag(null);
        this.switchCameraButton.setTag(null);
        this.flashButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        this.closeButton.setTag(null);
        this.cameraPreview.setTag(null);
        // Storing the binding on the root lets it be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        toggleClickListener = new ItemClickListener(this, 2);
        // The source id decides which stored action onItemClick sends: 1 sends captureAction, 2
        // sends flashAction and 3 sends switchAction. executeBindings attaches id 1 to the close
        // button, id 2 to the switch-camera button and id 3 to the capture button.
        dismissClickListener = new ItemClickListener(this, 1);
        saveClickListener = new ItemClickListener(this, 3);
        // runs bindings
        invalidateAll();
    }

    /**
     * The action fields are read only when a click arrives, so their bits 0x4, 0x8 and 0x10 match
     * no mask in executeBindings and update no view.
     */
    @Override
    public void setCaptureAction(@Nullable CameraEffect.Idle captureAction) {
        this.captureAction = captureAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }
    @Override
    public void setFlashAction(@Nullable CameraEffect.Failure flashAction) {
        this.flashAction = flashAction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }
    @Override
    public void setSwitchAction(@Nullable CameraEffect.Success switchAction) {
        this.switchAction = switchAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CameraViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // With no view model set, a click is dropped. The action is passed on even when it is
        // null.
        switch(sourceId) {
            case 1: {
                CameraEffect.Idle captureAction = this.captureAction;
                CameraViewModel viewModelNonNull = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModelNonNull) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelNonNull.handleIntent(captureAction);
                }
                break;
            }
            case 2: {
                CameraEffect.Failure flashAction = this.flashAction;
                CameraViewModel viewModelNonNull = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModelNonNull) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelNonNull.handleIntent(flashAction);
                }
                break;
            }
            case 3: {
                CameraEffect.Success switchAction = this.switchAction;
                CameraViewModel viewModelNonNull = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModelNonNull) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelNonNull.handleIntent(switchAction);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags in one locked step means a change that arrives during
        // binding sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraViewModel viewModel = this.viewModel;
        boolean viewModelResultNotLoading = false;
        Boolean viewModelResultIsLoading = null;
        boolean viewModelLoadingValue = false;
        boolean viewModelNotLoading = false;
        boolean viewModelResultLoading = false;

        // 0x63 covers loading, result, view model and full rebind, and the inner masks split it.
        // For example, dirtyFlags 0x2 (result changed only) skips the 0x61 block and re-reads only
        // result, leaving the loading-driven views untouched.
        if ((dirtyFlags & 0x63L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.loading
                LiveData viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // Registering in slot 0 makes later loading changes call onFieldChange with
                // localFieldId 0. Passing null drops the previous observation when there is no
                // view model.
                updateLiveDataRegistration(0, viewModelLoading);

                // safeUnbox turns a null or unset value into false, so a missing view model counts
                // as not loading.
                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                viewModelNotLoading = ViewDataBinding.safeUnbox(!viewModelLoadingValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.result
                LiveData<Resource<Unit>> viewModelResult = null;
                if (viewModel != null) {
                    viewModelResult = viewModel.result;
                }
                updateLiveDataRegistration(1, viewModelResult);

                Resource<Unit> viewModelResultValue = null;
                if (viewModelResult != null) {
                    viewModelResultValue = viewModelResult.getValue();
                }
                if (viewModelResultValue != null) {
                    // A null Resource leaves viewModelResultIsLoading null. bindProgress receives
                    // that null as is, while the unboxed copies become false.
                    viewModelResultIsLoading = viewModelResultValue.isLoading();
                }

                viewModelResultLoading = ViewDataBinding.safeUnbox(viewModelResultIsLoading);
                viewModelResultNotLoading = ViewDataBinding.safeUnbox(!viewModelResultLoading);
            }
        }

        // While a result is loading, both buttons are disabled and the indicator is shown. For
        // example, isLoading true gives enabled false and visible true; a null result gives the
        // reverse.
        if ((dirtyFlags & 0x62L) != 0) {
            this.captureButton.setEnabled(viewModelResultNotLoading);
            AppExtensionsKt.bindProgress(
                this.captureButton,
                viewModelResultIsLoading,
                captureButton.getResources().getString(R.string.button_save)
            );
            this.switchCameraButton.setEnabled(viewModelResultNotLoading);
            AppExtensionsKt.setVisibleWithTransition(
                this.loadingIndicator,
                viewModelResultLoading
            );
        }
        // Listeners are attached only on a full rebind because they never change after
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.captureButton.setOnClickListener(saveClickListener);
            this.switchCameraButton.setOnClickListener(toggleClickListener);
            this.closeButton.setOnClickListener(dismissClickListener);
        }
        // The loading flag drives the views in opposite directions. When it is true, the capture
        // and flash buttons show and the switch button and preview hide; when it is false, the
        // reverse happens.
        if ((dirtyFlags & 0x61L) != 0) {
            AppExtensionsKt.setVisibleWithTransition(
                this.captureButton,
                viewModelLoadingValue
            );
            AppExtensionsKt.setVisibleWithTransition(
                this.switchCameraButton,
                viewModelNotLoading
            );
            AppExtensionsKt.setVisible(
                this.flashButton,
                viewModelLoadingValue
            );
            AppExtensionsKt.setVisible(
                this.cameraPreview,
                viewModelNotLoading
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any dirty bit is set, including the action bits that executeBindings never
        // reads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough for a full pass, since every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelResult((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData viewModelLoading, int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData reports, marks the view dirty; any
        // other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelResult(LiveData viewModelResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
