/*
 * Sends an entered one-time code through the repository, together with this device's Android ID
 * and the saved language, then posts Approved to the view model's messages.
 */
package app.about.otp

import android.provider.Settings
import app.auth.data.serviceOtpContinuation
import app.core.util.getSavedLanguage
import app.core.util.runRequest
import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpViewModel
import com.telrobex.android.library_auth.domain.model.ServiceOtpRequest

suspend fun ServiceOtpViewModel.approveOtp(otp: String) {
    val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    val credentials = ServiceOtpRequest(otp, id)
    runRequest { userRepository.serviceOtpContinuation(context.getSavedLanguage(), credentials) }
    // Runs only after runRequest has returned, so Approved follows the request.
    mutableMessages.postValue(OtpApprovalState.Approved)
}
