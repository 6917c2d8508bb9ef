/*
 * Sends a phone number update with the secret, wrapping the remote call in runRequest.
 */
package app.auth.data

import app.core.util.runRequest
import com.telrobex.android.library_auth.domain.model.UpdatePhoneNumberRequest

suspend fun UserRepository.updatePhoneNumberContinuation(
    userSecret: String,
    updatePhoneNumberRequest: UpdatePhoneNumberRequest
) {
    // The result of runRequest is not returned, because the function body is a block that yields
    // Unit.
    runRequest { remoteService.updatePhoneNumber(userSecret, updatePhoneNumberRequest) }
}
