/*
 * With a new number it requests a phone update; without one it requests a close-account OTP for
 * the existing number. It then masks the number, copies it into the current state, posts that as a
 * success and emits OnOtpSentEvent.
 */
package app.profile.change_mobile.state

import app.data.state.Resource
import app.auth.data.requestOtpForCloseAccountContinuation
import app.auth.data.updatePhoneNumberContinuation
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileVerifyCodeViewModel
import com.telrobex.android.library_auth.domain.model.OtpForCloseAccountRequest
import com.telrobex.android.library_auth.domain.model.UpdatePhoneNumberRequest

internal suspend fun ChangeMobileVerifyCodeViewModel.sendOtp(
  newPhoneNumber: String?,
  existingPhoneNumber: String,
  pin: String
) {

  // request
  if (newPhoneNumber != null) {
    // a local number with a leading 0 is turned into the +66 international form
    val newPhone = newPhoneNumber
      .takeIf { !it.startsWith("0") } ?: ("+66" + newPhoneNumber.drop(1))
    // Only the new number is normalized; the existing number is sent exactly as passed.
    val request = UpdatePhoneNumberRequest(
      phone = existingPhoneNumber,
      newPhone = newPhone,
      password = pin,
      uid = androidId
    )
    userRepository.updatePhoneNumberContinuation(userCache.getLanguage(), request)
  } else {
    val request = OtpForCloseAccountRequest(
      phone = existingPhoneNumber,
      password = pin,
      uid = androidId
    )
    userRepository.requestOtpForCloseAccountContinuation(userCache.getLanguage(), request)
  }

  // Masks the new number when one is given, otherwise the existing one, keeping the last three
  // characters: "0812345678" gives "XXXXXXX678".
  val maskedPhoneNumberText = (newPhoneNumber ?: existingPhoneNumber).run {
    "XXXXXXX" + substring(length - 3)
  }

  // show result
  val state = currentData()?.copy(
    phone = existingPhoneNumber,
    maskedPhone = maskedPhoneNumberText
  )
  mutableResult.postValue(Resource.Success(state))
  mutableMessages.value = VerifyCodeEvent.OnOtpSentEvent
}
