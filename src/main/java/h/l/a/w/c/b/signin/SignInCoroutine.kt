package h.l.a.w.c.b.signin

import android.os.Build
import app.data.state.Resource
import com.google.firebase.messaging.FirebaseMessaging
import com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaViewModel
import com.telrobex.android.library_auth.domain.model.PasswordTokenRequest
import com.telrobex.android.library_auth.domain.model.TokenRequestData
import com.telrobex.android.library_auth.domain.model.TokenRequestDataAttributes
import java.util.Locale

suspend fun signInCoroutine(viewModel: LoginWithMulaViewModel, password: String){
    // Set true here and back to false once the request and profile fetch finish.
    viewModel.loginEnabled.setValue(true)
    // Null masked username becomes empty; deviceName is manufacturer plus model upper-cased in the
    // default locale.
    val request = PasswordTokenRequest(
        username = viewModel.getNormalizedUsername(true),
        maskedUsername = viewModel.maskedUsernameLiveData.getValue() ?: "",
        password = password,
        data = TokenRequestData(
            TokenRequestDataAttributes(
                name = viewModel.deviceName,
                deviceName = "${Build.MANUFACTURER} ${Build.MODEL.uppercase(Locale.getDefault())}"
            )
        )

    )
    val userRepository = viewModel.userRepository
    userRepository.signInWithMula(
        userRepository.cache.get(),
        viewModel.packageName,
        viewModel.clientId,
        passwordTokenRequest = request
    )
    val remoteUserProfile = userRepository.getUserProfile()

    // Device registration and the messaging token request run only when token details exist.
    if (userRepository.hasTokenDetails()) {
        // Register the device, then ask for the messaging token
        viewModel.sendDeviceUseCase(viewModel.deviceId, null)
        FirebaseMessaging.getInstance().token.addOnCompleteListener(LoginCompleteListener(viewModel))
    }

    viewModel.loginEnabled.setValue(false)
    viewModel.mutableResult.setValue(Resource.Success(viewModel.currentData()))

    viewModel.mutableMessages.setValue(
        when {
            // Success needs the profile meta to report no missing type, null or empty.
            remoteUserProfile.data.meta.missingType().isNullOrEmpty() ->
                SignInState.SuccessState
            else -> SignInState.ErrorState
        }
    )
}
