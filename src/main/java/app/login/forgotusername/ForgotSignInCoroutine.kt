/*
 * Runs the forgot-username request as a suspend function object, then loads the user profile and
 * registers a messaging-token listener when token details exist. Last, it publishes a success
 * result and a SignInStatus chosen from the profile's missing type. The profile and token checks
 * come after the request returns, so they see its effect.
 */
package app.login.forgotusername

import app.data.state.Resource
import com.google.firebase.messaging.FirebaseMessaging
import com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameViewModel
import com.telrobex.android.library_auth.domain.model.ForgotUsernameRequest

internal class ForgotSignInCoroutine(
    private val deviceId: String,
    private val model: ForgotUsernameViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {

        model.userRepository.forgotUsername(
            data = ForgotUsernameRequest(
                uid = deviceId,
                password = model.usernameData.value ?: ""
            ),
            lang = model.userCache.getLanguage()
        )

        val userProfile = model.userRepository.getUserProfile()

        if (model.userRepository.hasTokenDetails()) {
            // This call returns before the token arrives; the listener keeps the view model and
            // device id for later.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                ForgotUsernameTaskListener(model, deviceId)
            )
        }

        model.mutableResult.value = Resource.Success(null)
        // A profile without a missing type needs no further onboarding data
        model.mutableMessages.value = if (userProfile.data.meta?.missingType().isNullOrEmpty()) {
            SignInStatus.Requesting
        } else {
            SignInStatus.MissingData
        }
    }
}
