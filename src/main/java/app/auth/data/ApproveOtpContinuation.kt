package app.auth.data

import app.core.util.runRequest
import com.telrobex.android.library_auth.domain.model.ApproveOtpRequest

/**
 * Forwards the request unchanged. A failure reaches the caller as runRequest maps it.
 */
suspend fun UserRepository.approveOtp(
    request: ApproveOtpRequest
) {
    runRequest { remoteService.approveOtp(request) }
}
