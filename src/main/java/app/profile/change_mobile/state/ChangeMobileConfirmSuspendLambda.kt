package app.profile.change_mobile.state

import app.data.state.Resource
import app.ui.state.isValidPhone
import app.auth.data.updatePhoneNumberContinuation
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterNumberViewModel
import com.telrobex.android.library_auth.domain.model.UpdatePhoneNumberRequest

/**
 * phoneNum is the current number (from the arguments), the new one is the typed phoneInput. The
 * leading-zero check runs before spaces are removed, so " 0712" keeps its zero. For example,
 * "0712 345" becomes countryPrefix + "712345".
 */
suspend fun ChangeMobileEnterNumberViewModel.onConfirm(
        phoneNum: String,
        password: String
    ) {

        // A leading "0" is dropped before the country prefix is added
        val currentPhoneNumber =
                countryPrefix + (if (phoneNum.startsWith("0")) removeSpaces(phoneNum).drop(1) else removeSpaces(phoneNum))
        // The new number is built the same way from phoneInput. A null input is treated as
        // empty.
        val newPhoneNumber =
                countryPrefix + (
                    if (phoneInput.value.orEmpty()
                            .startsWith("0")
                    ) removeSpaces(phoneInput.value.orEmpty()).drop(1) else removeSpaces(phoneInput.value.orEmpty())
                )


        // No request is sent unless both built numbers pass isValidPhone.
        if (newPhoneNumber.isValidPhone() && currentPhoneNumber.isValidPhone()) {
            val requestData = UpdatePhoneNumberRequest(
                phone = currentPhoneNumber,
                newPhone = newPhoneNumber,
                password = password,
                uid = androidId
            )
            userRepository.updatePhoneNumberContinuation(userCache.getLanguage(), requestData)


        } else {
            mutableMessages.value = ChangeMobileState.ChangeMobileStateFailed
            return
        }

        mutableMessages.value = ChangeMobileState.ChangeMobileStateDone
        mutableResult.value = Resource.Success(null)



    }
