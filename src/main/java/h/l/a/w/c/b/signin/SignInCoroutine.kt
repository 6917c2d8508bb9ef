/*
 * Signs a user in through the user repository with a PasswordTokenRequest built from view model
 * state. It then loads the remote profile, registers the device when token details exist, and
 * posts a result and a SignInState. loginEnabled is true during these calls and false after them;
 * an exception from any repository call propagates to the caller before the flag is reset.
 */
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
    viewModel.loginEnabled.setValue(true)
    // deviceModel joins the manufacturer, unchanged, with the model in upper case, so manufacturer
    // Google and model Pixel 7 give "Google PIXEL 7".
    val request = PasswordTokenRequest(
        userName = viewModel.getNormalizedUsername(true),
        password = viewModel.maskedUsernameLiveData.getValue() ?: "",
        uid = password,
        data = TokenRequestData(
            TokenRequestDataAttributes(
                deviceName = viewModel.deviceName,
                deviceModel = "${Build.MANUFACTURER} ${Build.MODEL.uppercase(Locale.getDefault())}"
            )
        )

    )
    val userRepository = viewModel.userRepository
    userRepository.signInWithMula(
        userRepository.cache.getLanguage(),
        viewModel.packageName,
        viewModel.clientId,
        data = request
    )
    // Runs only after signInWithMula returns, because the calls in this function run one after
    // another.
    val remoteUserProfile = userRepository.getUserProfile()

    if (userRepository.hasTokenDetails()) {
        // Register the device, then ask for the messaging token
        viewModel.sendDeviceUseCase(viewModel.deviceId, null)
        // The listener runs when the token task completes, which can be after this function has
        // already returned.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(LoginCompleteListener(viewModel))
    }

    viewModel.loginEnabled.setValue(false)
    viewModel.mutableResult.setValue(Resource.Success(viewModel.currentData()))

    viewModel.mutableMessages.setValue(
        when {
            // A profile still missing terms or consents goes through the terms router (SuccessState);
            // a complete one goes home (ErrorState), as after LINE and forgot-username sign-in.
            !remoteUserProfile.data.meta.missingType().isNullOrEmpty() ->
                SignInState.SuccessState
            else -> SignInState.ErrorState
        }
    )
}

/** The account sign-in as a block for BaseViewModel.launchRequest. */
class SignInCoroutine(private val viewModel: LoginWithMulaViewModel, private val uid: String) : suspend () -> Unit {
    override suspend fun invoke() = signInCoroutine(viewModel, uid)
}
