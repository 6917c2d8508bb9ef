/*
 * Holds the device list state and turns item events into list messages or a new fetch.
 * fetchDevices runs fetchDeviceList inside BaseViewModel's launchRequest. handleIntent maps
 * Dismiss to a Reload message, Refresh to a refetch, and Remove to a Delete message that carries
 * the chosen device.
 */
package com.telrobex.android.feature_more.ui.device_management

import androidx.hilt.lifecycle.ViewModelInject
import app.auth.data.UserRepository
import app.base.viewmodel.BaseViewModel
import app.device.management.DeviceItemEvent
import app.device.management.DeviceListEvent
import app.device.management.DeviceManagementViewState
import app.device.management.fetchDeviceList
import com.telrobex.android.library_auth.domain.model.DeviceData

class DeviceManagementViewModel @ViewModelInject constructor(
        val userRepository: UserRepository
) : BaseViewModel<DeviceManagementViewState, DeviceListEvent>() {

    @JvmField
    var active = false

    /**
     * Returns true only when the repository has a device uid and it equals the device's
     * attributes.id. A null uid means no device counts as current.
     */
    fun isCurrentDevice(device: DeviceData): Boolean {
        val deviceId = userRepository.getDeviceUid()
        return deviceId != null && deviceId == device.attributes.id
    }

    fun fetchDevices() {
        launchRequest {
            fetchDeviceList()
        }
    }

    fun handleIntent(intent: DeviceItemEvent) {
        when(intent) {
            is DeviceItemEvent.Dismiss -> {
                // postValue may be called from any thread, but LiveData keeps only the last of
                // several posts made before the main thread handles them.
                mutableMessages.postValue(DeviceListEvent.Reload)
            }
            is DeviceItemEvent.Refresh -> {
                this.fetchDevices()
            }
            is DeviceItemEvent.Remove -> {
                val device = intent.device
                mutableMessages.postValue(DeviceListEvent.Delete(device))
            }
        }
    }
}
