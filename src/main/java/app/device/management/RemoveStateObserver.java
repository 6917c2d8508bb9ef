/*
 * Routes device list events from the device management screen. A reload event navigates up. A
 * delete event remembers the device and opens the removal confirmation dialog.
 */
package app.device.management;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.device_management.DeviceManagementFragment;
import com.telrobex.android.library_auth.domain.model.DeviceData;

public final class RemoveStateObserver implements Observer {
    public final DeviceManagementFragment fragment;

    public RemoveStateObserver(DeviceManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DeviceManagementFragment fragment = this.fragment;
        DeviceListEvent event = (DeviceListEvent) obj;
        int defCode = DeviceManagementFragment.defaultCode;
        // Events of any other type, including null, match neither check and are ignored.
        if (event instanceof DeviceListEvent.Reload) {
            fragment.getNavController().navigateUp();
        } else if (event instanceof DeviceListEvent.Delete) {
            DeviceData device = ((DeviceListEvent.Delete) event).getDevice();
            // Stored so that DeleteDeviceObserver can find this device after the dialog reports
            // its result.
            fragment.selectedDevice = device;
            NavController navController = fragment.getNavController();
            Context requireContext = fragment.requireContext();
            String displayName = device.getDisplayName(requireContext);
            Bundle bundle = new Bundle();
            // The dialog receives the device's context-dependent display name under the key
            // "name".
            bundle.putString("name", displayName);
            navController.navigate(R.id.action_deviceManagementFragment_to_removeDeviceConfirmationDialog, bundle, null);
        }
    }
}
