/*
 * Requests an OTP for either signup or an existing-account flow and returns the repository's
 * response. The saved app language is passed along with the request. The phone is normalized
 * before either request is built.
 */
package auth.usecase

import android.content.Context
import app.auth.data.UserRepository
import app.auth.data.sendOtpContinuation
import app.auth.data.sendSignupOtpContinuation
import app.core.util.getSavedLanguage
import com.telrobex.android.library_auth.domain.model.SendOtpRequest
import com.telrobex.android.library_auth.domain.model.SendOtpResponse
import com.telrobex.android.library_auth.domain.model.SendSignupOtpRequest

class SendOtpUseCase(private val repository: UserRepository, private val context: Context) {
    /**
     * For example, null or "  " gives "", "0891234567" gives "+66891234567", and "+66891234567" is
     * kept as is.
     */
    private suspend fun String?.removeZeroPrefix() = if (isNullOrBlank()) {
        ""
    } else if (startsWith("0")) {
        "+66" + drop(1)
    } else {
        this
    }

    suspend operator fun invoke(
        mobileNumber: String?,
        username: String?,
        forSignUp: Boolean,
    ): SendOtpResponse {
        val mobileNumberFiltered = mobileNumber.removeZeroPrefix()
        if (forSignUp) {
            // The signup request sends a null username as an empty string.
            val request = SendSignupOtpRequest(
                phone = mobileNumberFiltered,
                username = username ?: ""
            )
            return repository.sendSignupOtpContinuation(context.getSavedLanguage(), request)
        }

        // A null or blank username means a registration OTP; any other username means a password
        // reset.
        val type =
            if (username == null || username.isBlank()) "registration" else "password_reset"
        val request = SendOtpRequest(
            phone = mobileNumberFiltered,
            username = username,
            mode = type
        )

       return repository.sendOtpContinuation(context.getSavedLanguage(), request)

    }
}
