/*
 * Deletes the device the fragment has selected once a Boolean result arrives. A true value starts
 * a delete coroutine on the fragment's view model for that device's id.
 */
package app.device.management;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_more.ui.device_management.DeviceManagementFragment;
import com.telrobex.android.feature_more.ui.device_management.DeviceManagementViewModel;
import com.telrobex.android.library_auth.domain.model.DeviceData;

import java.util.Objects;

public final class DeleteDeviceObserver implements Observer {
    public final DeviceManagementFragment fragment;

    public DeleteDeviceObserver(DeviceManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final DeviceManagementFragment fragment = this.fragment;
        Boolean it = (Boolean) obj;
        int defCode = DeviceManagementFragment.defaultCode;
        // Null and false are both ignored, so a declined dialog deletes nothing.
        if (it != null && it.booleanValue()) {
            // selectedDevice is set by RemoveStateObserver just before it opens the confirmation
            // dialog. If it is still null, or the device has no id, nothing is launched.
            DeviceData device = fragment.selectedDevice;
            if (device != null) {
                DeviceManagementViewModel viewModel = fragment.getViewModel();
                // Throws NullPointerException here if the fragment has no view model, instead of
                // failing inside launch.
                Objects.requireNonNull(viewModel);
                String id = device.getId();
                if (id != null) {
                    viewModel.launch(new DeleteDeviceCoroutine(viewModel, id, null));
                }
            }
        }
    }
}
