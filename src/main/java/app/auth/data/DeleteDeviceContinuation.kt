/*
 * Builds a detach request for one device from a user number and a token parsed as an integer, then
 * sends it to the remote service.
 */
package app.auth.data

import com.telrobex.android.library_auth.domain.model.DeleteDeviceRequest
import com.telrobex.android.library_auth.domain.model.DeleteDeviceRequestData
import com.telrobex.android.library_auth.domain.model.DeleteDeviceRequestDataAttributes

suspend fun UserRepository.deleteDeviceContinuation(userName: Int, userToken: String) = run {
    // toInt throws NumberFormatException on non-numeric text, so "42" gives 42 while "abc" throws
    // before any request is built.
    val userKey = userToken.toInt()
    val requestData = DeleteDeviceRequest(
        DeleteDeviceRequestData(DeleteDeviceRequestDataAttributes(userName, listOf(userKey)))
    )

    remoteService.detachDevice(requestData)
}
