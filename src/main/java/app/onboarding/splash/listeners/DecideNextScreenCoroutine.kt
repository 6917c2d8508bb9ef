/*
 * After a fixed 1.5-second splash delay, shows onboarding when no token is stored. Otherwise it
 * refreshes the token, registers the device without an FCM token, starts an FCM token request and
 * looks up the device id. Then a profile with no missing types leads to onboarding, and any other
 * profile leads to home.
 */
package app.onboarding.splash.listeners

import com.google.firebase.messaging.FirebaseMessaging
import com.telrobex.android.feature_onboarding.ui.splash.SplashViewModel
import kotlinx.coroutines.delay

internal suspend fun SplashViewModel.decideNextScreenCoroutine() {
    // Delay for Splash
    delay(1500L)
    val hasToken = userRepository.hasTokenDetails()

    if (!hasToken) {
        events.setValue(SplashEvent.ShowOnboarding)
        return
    }

    userRepository.refreshToken()
    sendDeviceUseCase(uid, null)

    // Listen for the FCM token.
    FirebaseMessaging.getInstance().token
        .addOnCompleteListener(ViewModelTaskListener(this))
    userRepository.getDeviceIdByUid(uid)
    // Pick the next screen from the user's missing types
    val userProfile = userRepository.getUserProfile()
    val missingType = userProfile.data.meta.missingType()
    if (missingType.isNullOrEmpty()) {
        events.setValue(SplashEvent.ShowOnboarding)
    } else {
        events.setValue(SplashEvent.ShowHome)
    }
}
