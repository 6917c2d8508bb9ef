package app.onboarding.splash.listeners

import com.telrobex.android.feature_onboarding.ui.splash.SplashViewModel
import com.google.android.gms.tasks.Task

/**
 * Sends the device registration for uid again, this time with the FCM token from the completed
 * task.
 */
internal suspend fun SplashViewModel.saveFcmTokenCoroutine(task: Task<String>) {
    sendDeviceUseCase(uid, task.result)
}
