/*
 * Registers this device with the backend under the stored device uid. The request carries the
 * given uid, the push token and a fixed "GCM" channel. Before sending, it records the current
 * username as the auto-populated one. When no device uid is stored, nothing is sent, and the
 * auto-populated username is cleared if it matches the current one.
 */
package auth.usecase

import app.auth.data.UserRepository
import app.auth.data.sendDeviceContinuation
import com.telrobex.android.library_auth.domain.model.DeviceRequestAttributes
import com.telrobex.android.library_auth.domain.model.DeviceRequestData
import com.telrobex.android.library_auth.domain.model.SendDeviceRequest

class SendDeviceUseCase(private val repository: UserRepository) {
    suspend operator fun invoke(uid: String, pushNotificationToken: String?) {
        val userUid: Int = repository.getDeviceUid()?.toInt() ?: run {
            // Without a device uid, drop the auto-populated username if it is the current one
            if (repository.getUsername() == repository.getAutoPopulatedUsername()) {
                repository.cache.preferences.putValue("AUTO_POPULATED_USERNAME", null)
            }

            // This returns from invoke itself, not just from the run block, so no request is built
            // or sent.
            return
        }
        // An empty username is never saved as the auto-populated one.
        if (repository.getUsername().isNotEmpty()) {
             repository.cache.saveAutoPopulatedUsername(repository.getUsername())
        }
        // The request carries the given uid and push token.
        val deviceRequestAttributes = DeviceRequestAttributes(
            uid = uid,
            pushNotificationToken = pushNotificationToken,
            channel = "GCM"
        )
        val deviceRequestData = DeviceRequestData(
            id = userUid,
            attributes = deviceRequestAttributes
        )
        val sendDeviceRequest = SendDeviceRequest(
            data = deviceRequestData
        )
        repository.sendDeviceContinuation(sendDeviceRequest)
    }
}
