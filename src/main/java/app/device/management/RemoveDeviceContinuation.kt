/*
 * Deletes a device by id on behalf of this device and posts the list the repository returns as a
 * Success state.
 */
package app.device.management

import app.auth.data.deleteDeviceContinuation
import app.core.util.runRequest
import app.data.state.Resource
import com.telrobex.android.feature_more.ui.device_management.DeviceManagementViewModel
import com.telrobex.android.library_auth.domain.model.Devices

internal suspend fun DeviceManagementViewModel.removeDevice(deviceId: String) {
    val pid = userRepository.getDeviceUid()
    // When this device has no uid, no request is made and an empty Devices list is posted instead.
    val devices = pid?.let {id ->
        val e = runRequest { userRepository.deleteDeviceContinuation(id, deviceId) }
        e
    } ?: Devices(emptyList())
    val state = DeviceManagementViewState(devices)
    mutableResult.postValue(Resource.Success(state))
}
