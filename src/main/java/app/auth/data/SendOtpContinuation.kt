/*
 * Passes the secret and OTP request to the remote service and returns its result as is.
 */
package app.auth.data

import com.telrobex.android.library_auth.domain.model.SendOtpRequest

suspend fun UserRepository.sendOtpContinuation(userSecret: String, sendOtpRequest: SendOtpRequest) =
    remoteService.sendOtp(userSecret, sendOtpRequest)
