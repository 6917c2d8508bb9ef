/*
 * Forwards the secret and signup OTP request to the remote service, returning whatever that call
 * returns.
 */
package app.auth.data

import com.telrobex.android.library_auth.domain.model.SendSignupOtpRequest

suspend fun UserRepository.sendSignupOtpContinuation(userSecret: String, sendSignupOtpRequest: SendSignupOtpRequest) =
    remoteService.sendSignupOtp(userSecret, sendSignupOtpRequest)
