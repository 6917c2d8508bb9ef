/*
 * Declares the device management screen binding. It keeps the back button, loading indicator and
 * the RecyclerView of devices as fields. It also holds four inputs that a subclass sets: two
 * DeviceItemEvent actions, a DeviceListAdapter and a DeviceManagementViewModel. inflate builds it
 * from the device_management_fragment layout into an optional parent.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrobex.android.feature_more.ui.device_management.DeviceManagementViewModel;

import app.device.management.DeviceItemEvent;
import app.device.management.DeviceListAdapter;

public abstract class AbstractDeviceManagementBinding extends ViewDataBinding {

    public static final int LAYOUT_FLAGS = 0;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final ProgressBar loadingIndicator;
    @NonNull
    public final RecyclerView deviceList;

    public AbstractDeviceManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              androidx.appcompat.widget.AppCompatImageView backButton, androidx.constraintlayout.widget.Guideline startGuideline, ProgressBar loadingIndicator, RecyclerView deviceList, androidx.constraintlayout.widget.Guideline endGuideline, TextView titleText, androidx.appcompat.widget.AppCompatImageView toolbarBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.loadingIndicator = loadingIndicator;
        this.deviceList = deviceList;
    }

    /**
     * logoutDeviceAction holds a DeviceItemEvent.Refresh and removeDeviceAction a
     * DeviceItemEvent.Dismiss, each setter accepting only its own subtype.
     */
    @Nullable
    public DeviceItemEvent.Refresh logoutDeviceAction;

    public abstract void setLogoutDeviceAction(@Nullable DeviceItemEvent.Refresh logoutDeviceAction);

    @Nullable
    public DeviceItemEvent.Dismiss removeDeviceAction;

    public abstract void setRemoveDeviceAction(@Nullable DeviceItemEvent.Dismiss removeDeviceAction);

    /**
     * deviceItem is typed as a DeviceListAdapter.
     */
    @Nullable
    public DeviceListAdapter deviceItem;

    public abstract void setDeviceItem(@Nullable DeviceListAdapter deviceItem);

    @Nullable
    public DeviceManagementViewModel viewModel;

    public abstract void setViewModel(@Nullable DeviceManagementViewModel viewModel);

    /**
     * Passes the parent and attachToRoot through, so the parent's layout parameters apply to the
     * root.
     */
    public static AbstractDeviceManagementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.device_management_fragment, root, attachToRoot, null);
    }
}
