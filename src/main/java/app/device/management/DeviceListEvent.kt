/*
 * List-level events: reload the whole list, or delete one device.
 */
package app.device.management

import com.telrobex.android.library_auth.domain.model.DeviceData

sealed class DeviceListEvent {
    object Reload: DeviceListEvent()
    class Delete(val device: DeviceData): DeviceListEvent()
}
