/*
 * Finishes an OTP flow in one of two ways. With a username, it resets the password using the OTP
 * and the new password, then fetches the user profile. Without one, it sends an OTP approval
 * carrying the phone, or null, plus the password confirmation.
 */
package auth.usecase

import android.content.Context
import app.auth.data.UserRepository
import app.auth.data.approveOtp
import com.telrobex.android.library_auth.domain.model.ApproveOtpRequest
import com.telrobex.android.library_auth.domain.model.ResetPasswordRequest

class ApproveOtpUseCase(private val repository: UserRepository, private val context: Context) {
    // Local numbers starting with 0 get the +66 country code instead
    private suspend fun String.removeZeroPrefix() = if (startsWith("0")) {
        "+66" + drop(1)
    } else {
        this
    }

    suspend operator fun invoke(
        phoneNumber: String?,
        username: String,
        otp: String,
        newPassword: String,
        newPasswordConfirmation: String?,
    ) {
        // A non-empty username always selects the password reset, even when a phone number is also
        // given; an empty username selects OTP approval.
        if (username.isNotEmpty()) {
            val request = ResetPasswordRequest(
                otp,
                username,
                newPassword
            )
            repository.resetPassword(request,)
            repository.getUserProfile()
        } else {

            val request: ApproveOtpRequest
            if (phoneNumber==null){
                 request = ApproveOtpRequest(

                    phone = null,
                    otp,
                    newPasswordConfirmation
                )
                repository.approveOtp(request)

            }else{
                 // The phone is normalized first: "0812345678" becomes "+66812345678", while
                 // "+66812345678" is sent unchanged.
                 request = ApproveOtpRequest(
                    phone = phoneNumber.removeZeroPrefix(),
                    otp,
                    newPasswordConfirmation
                )
                repository.approveOtp(request)

            }


        }

     }
}
