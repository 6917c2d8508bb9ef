/*
 * Builds the sign-up request from the view model's form values, sends it, and then reports success
 * and asks to navigate to phone verification. signUpCoroutine reads the username, password, email
 * and mobile fields, joins the phone with the country code and works out a device name from a
 * chain of fallbacks. It then calls the repository. SignUpCoroutine wraps that call as a suspend
 * block that takes no arguments, with uid, locale and language fixed when it is built.
 */
package app.onboarding.signup

import android.os.Build
import android.provider.Settings
import app.core.util.getSavedLanguage
import app.data.state.Resource
import com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel
import com.telrobex.android.library_auth.domain.model.OauthTokenRequest
import com.telrobex.android.library_auth.domain.model.SignUpAttributes
import com.telrobex.android.library_auth.domain.model.SignUpLocaleAndLanguage
import com.telrobex.android.library_auth.domain.model.SignUpRequest
import com.telrobex.android.library_auth.domain.model.SignUpRequestData
import com.jaredrummler.android.device.DeviceName
import java.lang.reflect.Type
import java.util.Locale
import kotlin.coroutines.Continuation

internal suspend fun SignUpViewModel.signUpCoroutine(uid: String, locale: String, language: String) {
    // A missing username becomes empty, and the name is trimmed and lowercased with the default
    // locale. The navigation event carries this same form.
    val name = usernameLiveData.getValue()?.trim()?.lowercase(Locale.getDefault()) ?: ""
    val password = passwordLiveData.getValue() ?: ""
    // A missing or blank email is sent as null, not as an empty string.
    val email = emailLiveData.getValue()
        ?.takeIf { it.isNotBlank() }
        ?.trim()
    var phone = mobileLiveData.getValue() ?: ""
    val code = countryCode ?: ""
    // A leading 0 of the local number is dropped when a prefix is added, and spaces are stripped,
    // so "+66" and "081 234" give "+6681234".
    val localPhone = phone.replace(" ", "")
    phone = (code + (if (code.isNotBlank() && localPhone.startsWith("0")) localPhone.drop(1) else localPhone)).replace(" ", "")
    val preferences = signUpUseCase.repository.cache.preferences
    val tokenJson = preferences.get<String>("LINE_TOKEN")
    // The stored LINE token is parsed but not sent with the request.
    val lineToken = preferences.gson.fromJson<OauthTokenRequest>(tokenJson, OauthTokenRequest::class.java as Type)
    // With no country code, a number that still starts with 0 is read as local and gets +66, so
    // "081234" becomes "+6681234". An empty phone stays empty.
    val finalPhone = when {
        phone.isBlank() -> ""
        phone.startsWith("0") -> "+66" + phone.drop(1)
        else -> phone
    }
    val context = signUpUseCase.context
    var foundName: String? = null
    // The device name is the first non-null value from DeviceName.getDeviceName() and then the settings below, or
    // empty if none is found.
    try {
        foundName = DeviceName.getDeviceName()
    } catch (e: Exception) {
        // Fall back to the system settings below.
    }
    if (foundName == null) {
        foundName = Settings.System.getString(context.contentResolver, "device_name")
    }
    if (foundName == null) {
        foundName = Settings.System.getString(context.contentResolver, "bluetooth_name")
    }
    if (foundName == null) {
        foundName = Settings.Secure.getString(context.contentResolver, "bluetooth_name")
    }
    if (foundName == null) {
        foundName = Settings.Secure.getString(context.contentResolver, "lock_screen_owner_info")
    }
    val deviceName = foundName ?: ""
    // The model is uppercased and the manufacturer is kept as given, so "Google" and "Pixel 7"
    // give "Google PIXEL 7".
    val deviceModel = Build.MODEL.uppercase(Locale.getDefault())
    val manufacturer = Build.MANUFACTURER
    val manufacturerAndModel = "$manufacturer $deviceModel"
    val attributes = SignUpAttributes(
        name,
        password,
        email,
        finalPhone,
        uid,
        deviceName = deviceName,
        deviceModel = manufacturerAndModel
    )
    val localeLanguage = SignUpLocaleAndLanguage(locale, language)
    val requestData = SignUpRequestData(attributes, localeLanguage)
    val request = SignUpRequest(requestData)
    // If signUp throws, none of the state updates below run.
    val response = signUpUseCase.repository.signUp(context.getSavedLanguage(), request)

    phoneCode = countryCode
    mutableResult.setValue(Resource.Success(null))
    // The masked phone and the retry delay come from the server's response, not from the local
    // input.
    val maskedPhone = response.data.attributes.phone
    val retryAfter = response.data.attributes.retryAfter
    mutableMessages.postValue(NavigationEvent.NavigateToPhoneVerificationScreen(name, phone, maskedPhone, retryAfter))
}

/** The sign-up request as a block for BaseViewModel.launchRequest (the continuation is unused). */
class SignUpCoroutine(
    private val viewModel: SignUpViewModel,
    private val uid: String,
    private val locale: String,
    private val language: String,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.signUpCoroutine(uid, locale, language)
}
