/*
 * Submits a service OTP request with the secret; the block body drops the service's result and
 * returns Unit.
 */
package app.auth.data

import com.telrobex.android.library_auth.domain.model.ServiceOtpRequest

suspend fun UserRepository.serviceOtpContinuation(userSecret: String, serviceOtpRequest: ServiceOtpRequest) {
    remoteService.submitService(userSecret, serviceOtpRequest)
}
