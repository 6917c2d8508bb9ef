/*
 * Per-row device events; Remove carries the device its row was bound to.
 */
package app.device.management

import com.telrobex.android.library_auth.domain.model.DeviceData

sealed class DeviceItemEvent {
    object Refresh: DeviceItemEvent()
    object Dismiss: DeviceItemEvent()
    class Remove(val device: DeviceData) : DeviceItemEvent()
}
