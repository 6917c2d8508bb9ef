/*
 * Signs in with LINE as a suspend function object by sending the authorization code and device
 * details to the repository. If token details then exist, it registers the device once with no
 * token and again from the Firebase messaging token listener. It then loads the user profile and
 * publishes a LineSignInStatus based on whether the profile's meta reports a missing type.
 */
package app.login.line

import android.os.Build
import com.google.firebase.messaging.FirebaseMessaging
import com.telrobex.android.feature_onboarding.ui.login.line.LoginWithLineViewModel
import com.telrobex.android.library_auth.domain.model.OauthTokenRequest
import java.util.Locale

internal class LineSignInCoroutine(
    private val authCode: String,
    private val model: LoginWithLineViewModel,
    private val deviceId: String
) : suspend () -> Unit {
    override suspend operator fun invoke() {

        val result = model.userRepository.signInWithLine(
            clientId = model.packageName,
            lineToken = OauthTokenRequest(
                code = authCode,
                codeVerifier = model.state,
                uid = deviceId,
                deviceName = model.deviceName,
                deviceModel = "${Build.MANUFACTURER} ${Build.MODEL.uppercase(Locale.getDefault())}"
            ),
            clientSecret = model.appVersion
        )

        if (model.userRepository.hasTokenDetails()) {
            // This registration sends a null token; the listener supplies the real one later.
            model.sendDeviceUseCase(deviceId, null)
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                LineLoginTaskListener(model, deviceId)
            )
        }

        val userProfile = model.userRepository.getUserProfile()

        // A profile without a missing type needs no further onboarding data
        model.mutableMessages.value = if (userProfile.data.meta?.missingType().isNullOrEmpty()) {
            LineSignInStatus.LineIdle
        } else {
            LineSignInStatus.LineSucceeded
        }
    }
}
