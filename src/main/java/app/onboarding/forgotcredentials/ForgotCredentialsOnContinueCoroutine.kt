package app.onboarding.forgotcredentials

import app.core.util.getSavedLanguage
import app.data.state.Resource
import com.telrobex.android.feature_onboarding.ui.login.forgotcredentials.ForgotCredentialsViewModel
import com.telrobex.android.library_auth.domain.model.ForgotCredentialsRequest
import kotlin.coroutines.Continuation

internal suspend fun ForgotCredentialsViewModel.forgotCredentialsOnContinue(uid: String) {
    val selectedCountryCodeTemp = countryCode
    // A local number's leading 0 is dropped after a country code; a number that still starts
    // with 0 gets the Thai country code instead
    val localNumber = (countryCodeInput.value ?: "").replace(" ", "")
    val fullPhoneNumber =
        "$selectedCountryCodeTemp${if (selectedCountryCodeTemp.isNotBlank()) localNumber.removePrefix("0") else localNumber}"
            .replace(" ", "")
            .let {
                // Spaces are already removed, so an empty code with input "081 234" gives "081234"
                // and then "+6681234".
                if (it.startsWith("0")) {
                    "+66${it.substring(1)}"
                } else it
            }
    val request =
        ForgotCredentialsRequest(uid = uid, phone = fullPhoneNumber)

    // The saved language value is passed to the repository call.
    val deviceUid = context.getSavedLanguage()

    val forgotCredentialsResponse =
        userRepository.forgotCredentials(request, deviceUid)
    // If the repository call throws, none of the following state changes happen.
    selectedCountyCode = countryCode
    mutableResult.value = Resource.Success(null)
    // The OTP screen gets the username from the response, not the uid that was entered.
    mutableMessages.postValue(
        ForgotCredentialsNavigation.NavigateToOtpVerificationScreen(
            username = forgotCredentialsResponse.username,
        )
    )
}

/** The continue step as a block for BaseViewModel.launchRequest (the continuation is unused). */
class ForgotCredentialsOnContinueCoroutine(
    private val viewModel: ForgotCredentialsViewModel,
    private val uid: String,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.forgotCredentialsOnContinue(uid)
}
