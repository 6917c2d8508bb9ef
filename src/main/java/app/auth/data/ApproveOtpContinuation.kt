package app.auth.data

import com.telrobex.android.library_auth.domain.model.ApproveOtpRequest

/**
 * Forwards the request unchanged. Any failure from the call propagates to the caller because
 * nothing is caught here.
 */
suspend fun UserRepository.approveOtp(
    request: ApproveOtpRequest
) {
    remoteService.approveOtp(request)
}
