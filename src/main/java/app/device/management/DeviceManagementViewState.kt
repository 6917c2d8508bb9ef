/*
 * Device management screen state; devices is null unless a list is given.
 */
package app.device.management

import com.telrobex.android.library_auth.domain.model.Devices

data class DeviceManagementViewState(@JvmField val devices: Devices? = null)
