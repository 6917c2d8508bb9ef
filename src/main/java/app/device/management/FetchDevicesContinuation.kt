/*
 * Loads the device list, records whether this device's own uid appears in it, and posts the list
 * as a Success result.
 */
package app.device.management

import app.auth.data.getDevicesContinuation
import app.core.util.runRequest
import app.data.state.Resource
import com.telrobex.android.feature_more.ui.device_management.DeviceManagementViewModel
import com.telrobex.android.library_auth.domain.model.Devices

suspend fun DeviceManagementViewModel.fetchDeviceList() {
    val devices = runRequest { userRepository.getDevicesContinuation() }
    val pid = userRepository.getDeviceUid()
    // indexOfFirst yields -1 when no entry's id equals pid, which sets active to false.
    val index = devices.data.indexOfFirst { it.attributes.id == pid }
    active = index >= 0
    val state = DeviceManagementViewState(devices)
    mutableResult.postValue(Resource.Success(state))
}
