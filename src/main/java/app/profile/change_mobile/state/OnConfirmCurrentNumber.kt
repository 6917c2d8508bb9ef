/*
 * Sends the confirmed current number and PIN as a close-account OTP request, then signals
 * completion and clears the pending result.
 */
package app.profile.change_mobile.state

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterCurrentNumberViewModel
import com.telrobex.android.library_auth.domain.model.OtpForCloseAccountRequest
import app.auth.data.requestOtpForCloseAccountContinuation

internal suspend fun ChangeMobileEnterCurrentNumberViewModel.onConfirmCurrentNumber(
  pin: String
) {
  val phoneNumber = getFullPhoneNumber()
  // a local number with a leading 0 is turned into the +66 international form
  val newPhone = phoneNumber
    .takeIf { !it.startsWith("0") } ?: ("+66" + phoneNumber.drop(1))
  val request = OtpForCloseAccountRequest(
    phone = newPhone,
    password = pin,
    uid = androidId
  )
  userRepository.requestOtpForCloseAccountContinuation(userCache.getLanguage(), request)

  // show result
  defaultCountryCode = maskedPhoneLive.value ?: "+66"
  mutableMessages.value = ChangeMobileVerifyCodeResult.ChangeMobileVerifyCodeResultDone
  mutableResult.value = null
}
