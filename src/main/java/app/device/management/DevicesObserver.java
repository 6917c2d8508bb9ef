/*
 * Applies device-list state to the screen. Each Resource update pushes its device list into the
 * binding's adapter and, as a separate step, shows any unhandled error the resource carries.
 */
package app.device.management;

import androidx.lifecycle.Observer;

import app.data.state.Resource;
import app.ui.binding3.AbstractDeviceManagementBinding;

import com.telrobex.android.feature_more.ui.device_management.DeviceManagementFragment;
import com.telrobex.android.library_auth.domain.model.DeviceData;
import com.telrobex.android.library_auth.domain.model.Devices;

import java.util.List;

public final class DevicesObserver implements Observer {
    public final DeviceManagementFragment fragment;

    public DevicesObserver(DeviceManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final DeviceManagementFragment fragment = this.fragment;
        Resource deviceState = (Resource) obj;
        int defCode = DeviceManagementFragment.defaultCode;
        // An update with no data, no device list or no adapter yet leaves the list on screen
        // unchanged.
        DeviceManagementViewState data = (DeviceManagementViewState) deviceState.getData();
        if (data != null) {
            Devices devices = data.devices;
            if (devices != null) {
                AbstractDeviceManagementBinding binding = fragment.getBinding();
                DeviceListAdapter adapter = binding.deviceItem;
                if (adapter != null) {
                    // Hand the new device list to the adapter and redraw it.
                    List<DeviceData> list = devices.getData();
                    adapter.devices = list;
                    // notifyDataSetChanged redraws every row, because the new list is not compared
                    // with the previous one.
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // This check runs whether or not data was present, so one Resource can both refresh the
        // list and report an error.
        Exception exception = deviceState.getUnhandledException();
        if (exception != null) {
            fragment.showError(exception);
        }
    }
}
