package app.onboarding.splash.listeners

import com.telrobex.android.feature_onboarding.ui.splash.SplashViewModel
import h.g.a.c.l.l_2

/**
 * Registers the current uid with the token taken from the task.
 */
internal suspend fun SplashViewModel.saveFcmTokenCoroutine(task: l_2<String>) {
    val uid = getUid()
    val token = task.j()
    sendDeviceUseCase(uid, token)
}
