package app.auth.data

import com.telrobex.android.library_auth.domain.model.UpdatePhoneNumberRequest

suspend fun UserRepository.updatePhoneNumberContinuation(
    userSecret: String,
    updatePhoneNumberRequest: UpdatePhoneNumberRequest
) {
    // The block body discards the service result, so this always returns Unit.
    remoteService.updatePhoneNumber(userSecret, updatePhoneNumberRequest)
}
