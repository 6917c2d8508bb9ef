/*
 * Requests a one-time code for closing the account through runRequest.
 */
package app.auth.data

import app.core.util.runRequest
import com.telrobex.android.library_auth.domain.model.OtpForCloseAccountRequest

suspend fun UserRepository.requestOtpForCloseAccountContinuation(
    userHash: String,
    otpForCloseAccountRequest: OtpForCloseAccountRequest
) {
        // The block-bodied function returns Unit, so whatever runRequest yields is discarded.
        runRequest { remoteService.requestOtpForCloseAccount(userHash, otpForCloseAccountRequest) }
}
