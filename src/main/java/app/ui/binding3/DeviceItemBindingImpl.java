/*
 * Binds one device row. executeBindings fills the name, model and date texts from the DeviceData
 * and shows the current-device card for the device the view model reports as current. It shows the
 * remove button only for other devices while the view model is active. Setters store their value,
 * mark a dirty bit and request a rebind; no LiveData is observed, so nothing refreshes until a
 * setter or invalidateAll runs. A click on the remove button sends the stored Remove event to
 * viewModel.handleIntent.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.device_management.DeviceManagementViewModel;
import com.telrobex.android.library_auth.domain.model.DeviceAttributes;
import com.telrobex.android.library_auth.domain.model.DeviceData;

import app.core.util.AppExtensionsKt;
import app.device.management.DeviceItemEvent;
import app.more.clicks.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeviceItemBindingImpl extends DeviceItemBinding implements ItemClickListener.ClickCallback {

    // ids of views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the label at index 7 has no binding expression. Indexes 0 to 6 are the bound views,
        // and mapBindings fills 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_current_device, 7);
    }
    // views
    public final CardView cardRoot;
    public final CardView currentDeviceCard;

    public DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 7 becomes the base class's labelCurrentDevice argument, which it does not store.
        // The root card is index 0 and the current-device card is index 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            );
        this.activatedDateText.setTag(null);
        this.lastUsedText.setTag(null);
        this.modelText.setTag(null);
        this.deviceNameText.setTag(null);
        this.removeButton.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.currentDeviceCard = (CardView) bindings[2];
        this.currentDeviceCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onItemClick does not check source id 1 and handles every click the same way.
        removeClickListener = new ItemClickListener(this, 1);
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
                // 0x8 is the all-bindings bit and is part of both 0x9 and 0xd, so the first pass
                // fills the texts, colors, listener and visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDevice(DeviceData Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Setting the device refreshes the texts (mask 0x9) and both visibilities (mask 0xd). The
        // action bit 0x2 is in no mask, so setAction only changes what the next click sends.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAction(DeviceItemEvent.Remove Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setViewModel(DeviceManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // A new view model re-runs the visibility checks through mask 0xd but leaves the texts
        // alone, because 0x4 is not in 0x9.
        notifyPropertyChanged(94);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {

        // The action is read at click time and may be null; nothing is sent without a view model.
        DeviceManagementViewModel viewModel = mViewModel;
        DeviceItemEvent.Remove action = mAction;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.handleIntent(action);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are snapshots of the current variables, and the texts and visibilities below all
        // use these locals.
        DeviceData device = mDevice;
        DeviceManagementViewModel viewModel = mViewModel;
        java.lang.String deviceModel = null;
        java.lang.String activatedDate = null;
        java.lang.String lastUsedDate = null;
        java.lang.String deviceName = null;
        boolean viewModelIsCurrentDevice = false;
        boolean viewModelIsCurrentDeviceDeviceviewModelIsCurrentDeviceDeviceFalseViewModelActive = false;

        if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0x9L) != 0) {
                        DeviceAttributes deviceAttributes = null;
                        java.lang.String displayActivatedDate = null;
                        java.lang.String displayLastUsedDate = null;
                        if (device != null) {
                            deviceAttributes = device.getAttributes();
                            displayActivatedDate = device.getDisplayActivatedDate();
                            // The display name needs a Context, which is taken from the root view.
                            deviceName = device.getDisplayName(getRoot().getContext());
                            displayLastUsedDate = device.getDisplayLastUsedDate();
                        }
                        if (deviceAttributes != null) {
                            deviceModel = deviceAttributes.getModel();
                        }
                        // Each date text is its fixed prefix followed by the display string. These
                        // texts are built only when the device or everything changed.
                        activatedDate = ("Activated on ") + (displayActivatedDate);
                        lastUsedDate = ("Last used ") + (displayLastUsedDate);
                }
                // Without a view model both booleans stay false, which hides the remove button and
                // the current-device card.
                if (viewModel != null) {
                        viewModelIsCurrentDevice = viewModel.isCurrentDevice(device);
                        // other devices can be removed only while the view model is active
                        viewModelIsCurrentDeviceDeviceviewModelIsCurrentDeviceDeviceFalseViewModelActive = viewModel.active && !viewModel.isCurrentDevice(device);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.activatedDateText, activatedDate);
            TextViewBindingAdapter.setText(this.lastUsedText, lastUsedDate);
            TextViewBindingAdapter.setText(this.modelText, deviceModel);
            TextViewBindingAdapter.setText(this.deviceNameText, deviceName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The colors come from color resources and are applied once per full invalidation, not
            // per device.
            this.activatedDateText.setTextColor(ViewDataBinding.getColorFromResource(this.activatedDateText, R.color.color_grey_99A2AD));
            this.lastUsedText.setTextColor(ViewDataBinding.getColorFromResource(this.lastUsedText, R.color.color_grey_99A2AD));
            this.modelText.setTextColor(ViewDataBinding.getColorFromResource(this.modelText, R.color.color_grey_99A2AD));
            this.deviceNameText.setTextColor(ViewDataBinding.getColorFromResource(this.deviceNameText, R.color.color_grey_1E253A));
            this.removeButton.setOnClickListener(removeClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, an active view model and a device that is not current show the remove
            // button and hide the current-device card; the current device never shows the remove
            // button.
            AppExtensionsKt.setVisible(this.removeButton, viewModelIsCurrentDeviceDeviceviewModelIsCurrentDeviceDeviceFalseViewModelActive);
            AppExtensionsKt.setVisible(this.currentDeviceCard, viewModelIsCurrentDevice);
        }
    }
    public final View.OnClickListener removeClickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): action
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
