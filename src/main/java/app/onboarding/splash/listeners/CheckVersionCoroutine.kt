/*
 * Asks the backend whether this app build must or should be upgraded, and stores the phone country
 * codes it supports. The app version, or empty if the package lookup fails, is sent with the
 * package name and the device's ANDROID_ID. The splash screen then gets OnCheckVersion with the
 * force-upgrade, recommend-upgrade and device-owned flags.
 */
package app.onboarding.splash.listeners

import android.content.pm.PackageManager
import android.provider.Settings
import app.auth.data.checkVersionContinuation
import app.core.util.runRequest
import com.telrobex.android.feature_onboarding.ui.splash.SplashViewModel
import com.telrobex.android.library_auth.domain.model.CheckVersionRequest

internal suspend fun SplashViewModel.checkVersionCoroutine() {
    val context = contextHolder.context
    val versionName: String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }

    val appVersion = versionName ?: ""
    val deviceId: String = Settings.Secure.getString(
        contextHolder.context.contentResolver,
        Settings.Secure.ANDROID_ID
    )

    // Request to API
    val packageName1: String = contextHolder.context.packageName
    val request = CheckVersionRequest("android", packageName1, appVersion, deviceId)
    val response = runRequest { contextHolder.repository.checkVersionContinuation(request) }
    // For example, the codes "+66" and "+95" are stored as the single preference "+66,+95".
    val codeText = response.countryCodes.joinToString(",")
    userCache.preferences.putValue("SUPPORTED_PHONE_CODES", codeText)
    events.setValue(SplashEvent.OnCheckVersion(
        response.forceUpgrade,
        response.recommendUpgrade,
        response.deviceOwned
    ))
}
