/*
 * Sends a device update keyed by the request's own data id; a null id throws before any call.
 */
package app.auth.data

import com.telrobex.android.library_auth.domain.model.SendDeviceRequest

suspend fun UserRepository.sendDeviceContinuation(deviceRequest: SendDeviceRequest) {
    remoteService.updateDevice(deviceRequest, deviceRequest.data.id!!)
}
