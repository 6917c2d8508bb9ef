package app.profile.change_mobile.state

import app.data.state.Resource
import app.ui.state.isValidPhone
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterNumberViewModel
import com.telrobex.android.library_auth.domain.model.UpdatePhoneNumberRequest

/**
 * The leading-zero check runs before spaces are removed, so " 0712" keeps its zero. For example,
 * "0712 345" becomes countryPrefix + "712345".
 */
suspend fun ChangeMobileEnterNumberViewModel.onConfirm(
        phoneNum: String,
        password: String
    ) {

        // A leading "0" is dropped before the country prefix is added
        val newPhoneNumber =
                countryPrefix + (if (phoneNum.startsWith("0")) removeSpaces(phoneNum).drop(1) else removeSpaces(phoneNum))
        // The current number is built the same way from phoneInput. A null input is treated as
        // empty.
        val currentPhoneNumber =
                countryPrefix + (
                    if (phoneInput.value.orEmpty()
                            .startsWith("0")
                    ) removeSpaces(phoneInput.value.orEmpty()).drop(1) else removeSpaces(phoneInput.value.orEmpty())
                )


        // No request is sent unless both built numbers pass isValidPhone.
        if (newPhoneNumber.isValidPhone() && currentPhoneNumber.isValidPhone()) {
            val requestData = UpdatePhoneNumberRequest(
                newPhoneNumber = newPhoneNumber,
                oldPhoneNumber = currentPhoneNumber,
                password = password,
                deviceId = androidId
            )
            userRepository.updatePhoneNumber(userCache.getUserId(), requestData)


        } else {
            mutableMessages.value = ChangeMobileState.ChangeMobileStateFailed
        }

        mutableMessages.value = ChangeMobileState.ChangeMobileStateDone
        mutableResult.value = Resource.Success(null)



    }
