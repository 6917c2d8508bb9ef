/*
 * Binds a device management screen, including an included error view layout, to a
 * DeviceManagementViewModel. Setters store the adapter, the two device actions or the view model,
 * set a dirty bit and request a rebind. executeBindings clears the bits under the lock and updates
 * the loading indicator, error view and list adapter as needed. The view model's result LiveData
 * is observed in slot 0, so its changes return through onFieldChange as bit 0x1. The included
 * errorView binding is kept in step: invalidation, pending checks, binding passes and the
 * lifecycle owner are all forwarded to it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.data.state.Resource;
import app.device.management.DeviceItemEvent;
import app.device.management.DeviceListAdapter;
import app.device.management.DeviceManagementViewState;
import app.more.clicks.ItemClickListener;
import app.ui.binding2.ButtonBindingBase;
import com.telrobex.android.R;
import app.core.util.AppExtensionsKt;
import com.telrobex.android.feature_more.ui.device_management.DeviceManagementViewModel;
import com.telrobex.android.library_auth.domain.model.Devices;

public class DeviceManagementBinding extends AbstractDeviceManagementBinding
                           implements ItemClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 10 matches the size of the bindings array. Index 2, the content layout, includes the
        // error_view layout, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2,
            new String[] {"error_view"},
            new int[] {5},
            new int[] {R.layout.error_view});

        // Slots 6 to 9 are found by resource id: the two guidelines, the toolbar background and
        // the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 6);
        sViewsWithIds.put(R.id.end_guideline, 7);
        sViewsWithIds.put(R.id.toolbarBg, 8);
        sViewsWithIds.put(R.id.title, 9);
    }
    /**
     * Bit meanings are 0x1 result changed, 0x2 remove action, 0x4 logout action, 0x8 adapter, 0x10
     * view model and 0x20 full rebind. 0x40 and 0x80 are set only inside executeBindings, to
     * record which branch the result took.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener retryClickListener;
    public final View.OnClickListener refreshClickListener;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout contentLayout;
    public final ButtonBindingBase errorView;

    public DeviceManagementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeviceManagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData slot used for
        // result.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (Guideline) bindings[7]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[3]
            , (Guideline) bindings[6]
            , (TextView) bindings[9]
            , (AppCompatImageView) bindings[8]
            );
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.errorView = (ButtonBindingBase) bindings[5];
        // Marking the included binding as contained lets its rebind requests go through this
        // binding.
        if (errorView != null) {
            setContainedBinding(errorView);
        }
        this.loadingIndicator.setTag(null);
        this.deviceList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        retryClickListener = new ItemClickListener(this, 2);
        // In onItemClick, source id 1 forwards removeDeviceAction and id 2 forwards
        // logoutDeviceAction. executeBindings attaches id 1 to the back button and id 2 to the
        // error view.
        refreshClickListener = new ItemClickListener(this, 1);
        // runs bindings
        invalidateAll();
    }

    /**
     * Setting the adapter marks 0x8, so the next pass reattaches it to deviceList.
     */
    @Override
    public void setDeviceItem(@Nullable DeviceListAdapter deviceItem) {
        this.deviceItem = deviceItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    /**
     * The actions are read only when a click arrives, so bits 0x2 and 0x4 drive no view update in
     * executeBindings.
     */
    @Override
    public void setRemoveDeviceAction(@Nullable DeviceItemEvent.Dismiss removeDeviceAction) {
        this.removeDeviceAction = removeDeviceAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }
    @Override
    public void setLogoutDeviceAction(@Nullable DeviceItemEvent.Refresh logoutDeviceAction) {
        this.logoutDeviceAction = logoutDeviceAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DeviceManagementViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                DeviceItemEvent.Dismiss removeDeviceAction = this.removeDeviceAction;
                DeviceManagementViewModel viewModelNonNull = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                // Without a view model the click does nothing. A null action is still passed
                // through.
                viewModelJavaLangObjectNull = (viewModelNonNull) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelNonNull.handleIntent(removeDeviceAction);
                }
                break;
            }
            case 2: {
                DeviceItemEvent.Refresh logoutDeviceAction = this.logoutDeviceAction;
                DeviceManagementViewModel viewModelNonNull = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModelNonNull) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelNonNull.handleIntent(logoutDeviceAction);
                }
                break;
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
        DeviceListAdapter deviceItem = this.deviceItem;
        DeviceManagementViewModel viewModel = this.viewModel;
        // 0x31 groups the inputs that affect result: a result change, a new view model or a full
        // rebind.
        long resultDirtyFlags = dirtyFlags & 0x31L;
        Devices devices = null;
        boolean errorViewVisible = false;
        Resource viewModelResultValue;
        boolean viewModelResultIsError;
        boolean viewModelResultIsLoading;

        if (resultDirtyFlags != 0) {
            // read viewModel.result
            LiveData viewModelResult;
            if (viewModel != null) {
                viewModelResult = viewModel.result;
            } else {
                viewModelResult = null;
            }
            // Registering in slot 0 makes result changes call onFieldChange with localFieldId 0.
            // Passing null removes the old observer.
            updateLiveDataRegistration(0, viewModelResult);
            if (viewModelResult != null) {
                viewModelResultValue = (Resource) viewModelResult.getValue();
            } else {
                viewModelResultValue = null;
            }
            Boolean viewModelResultErrorValue;
            Boolean viewModelResultLoadingValue;
            if (viewModelResultValue != null) {
                viewModelResultErrorValue = viewModelResultValue.isError();
                viewModelResultLoadingValue = viewModelResultValue.isLoading();
            } else {
                viewModelResultErrorValue = null;
                viewModelResultLoadingValue = null;
            }
            // safeUnbox maps null flags to false, so a missing result is neither an error nor
            // loading.
            viewModelResultIsError = ViewDataBinding.safeUnbox(viewModelResultErrorValue);
            viewModelResultIsLoading = ViewDataBinding.safeUnbox(viewModelResultLoadingValue);
            // 0x80: the devices are only read when the result is an error
            if (resultDirtyFlags != 0) {
                if (viewModelResultIsError) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            // When nothing result-related changed, these values stay false. The blocks that would
            // use them are skipped because they test the same 0x31 mask.
            viewModelResultValue = null;
            viewModelResultIsError = false;
            viewModelResultIsLoading = false;
        }

        boolean viewModelResultHasNoDevices;
        // 0x80 is set only within this pass, and only for an error result.
        if ((dirtyFlags & 0x80L) != 0) {
            DeviceManagementViewState viewModelResultData;
            if (viewModelResultValue != null) {
                viewModelResultData = (DeviceManagementViewState) viewModelResultValue.getData();
            } else {
                viewModelResultData = null;
            }
            // The local devices is always null here, so a null data object counts as having no
            // devices. An error whose data has a non-null devices value gives false.
            viewModelResultHasNoDevices = (viewModelResultData != null ? viewModelResultData.devices : devices) == null;
        } else {
            viewModelResultHasNoDevices = false;
        }

        // This is the same 0x31 mask as resultDirtyFlags. For example, a Resource with isError
        // true and getData() null gives errorViewVisible true, while isError false leaves it false
        // whatever the data holds.
        long bindDirtyFlags = 0x31L & dirtyFlags;
        // the error view shows only for an error without any devices
        if (bindDirtyFlags != 0 && viewModelResultIsError) {
            errorViewVisible = viewModelResultHasNoDevices;
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backButton.setOnClickListener(refreshClickListener);
            this.errorView.setOnClickListener(retryClickListener);
        }
        if (bindDirtyFlags != 0) {
            AppExtensionsKt.setVisibleWithTransition(
                this.errorView.getRoot(),
                errorViewVisible
            );
            AppExtensionsKt.setVisibleWithTransition(
                this.loadingIndicator,
                viewModelResultIsLoading
            );
        }
        // 0x28 means the adapter changed or a full rebind was requested.
        if ((dirtyFlags & 0x28L) != 0) {
            this.deviceList.setAdapter(deviceItem);
        }
        // Runs any pending bindings of the included error view after this binding's own updates.
        executeBindingsOn(errorView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass, since both the 0x31 and 0x28 masks contain
                // it. The included binding is invalidated as well.
                mDirtyFlags = 0x20L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResult((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResult(LiveData viewModelResult, int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData reports, marks result dirty.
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

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included binding observe its own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
