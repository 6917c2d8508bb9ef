/*
 * Declares the binding for the item_device row. It exposes the date, model, name and remove views,
 * and stores the device, the Remove event and the DeviceManagementViewModel filled by the
 * subclass's setters. The getters return those stored values, which stay null until set.
 * labelCurrentDevice is passed to the constructor but not kept.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.feature_more.ui.device_management.DeviceManagementViewModel;
import com.telrobex.android.library_auth.domain.model.DeviceData;

import app.device.management.DeviceItemEvent;

public abstract class DeviceItemBinding extends ViewDataBinding {
    // views
    public final TextView activatedDateText;
    public final TextView lastUsedText;
    public final TextView modelText;
    public final TextView deviceNameText;
    public final AppCompatTextView removeButton;
    // variables
    public DeviceItemEvent.Remove mAction;
    public DeviceData mDevice;
    public DeviceManagementViewModel mViewModel;

    public DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView activatedDateText
        , TextView labelCurrentDevice
        , TextView lastUsedText
        , TextView modelText
        , TextView deviceNameText
        , AppCompatTextView removeButton
    ) {
        // The fields keep the views by role; the concrete subclass decides which inflated view
        // fills each slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.activatedDateText = activatedDateText;
        this.lastUsedText = lastUsedText;
        this.modelText = modelText;
        this.deviceNameText = deviceNameText;
        this.removeButton = removeButton;
    }
    public abstract void setDevice(DeviceData Device);
    public abstract void setAction(DeviceItemEvent.Remove Action);
    public abstract void setViewModel(DeviceManagementViewModel ViewModel);

    public static final int
            layoutVersion = 0;

    public static DeviceItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.item_device, root, attachToRoot, null);
    }

    /**
     * Returns the device stored by the latest setDevice call, or null before any call.
     */
    public DeviceData getDevice() {
        return mDevice;
    }

    public DeviceItemEvent.Remove getAction() {
        return mAction;
    }

    public DeviceManagementViewModel getViewModel() {
        return mViewModel;
    }
}
