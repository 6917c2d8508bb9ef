/*
 * The generated component implements this. HiltDeviceManagementFragment casts to it to inject the
 * fragment.
 */
package app.device.management;

import com.telrobex.android.feature_more.ui.device_management.DeviceManagementFragment;

public interface DeviceManagementFragmentInjector {
    void inject(DeviceManagementFragment fragment);
}
