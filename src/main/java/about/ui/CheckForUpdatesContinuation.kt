/*
 * Asks the server whether this app version is current and stores the answer as About state.
 */
package about.ui

import android.content.pm.PackageManager
import android.provider.Settings
import app.data.state.Resource
import app.auth.data.checkVersionContinuation
import com.telrobex.android.feature_more.ui.about.AboutViewModel
import com.telrobex.android.library_auth.domain.model.CheckVersionRequest

suspend fun AboutViewModel.checkForUpdates() {

    var appVersion: String? = null
    // If the package lookup fails, appVersion stays null and an empty version is sent.
    try {
        appVersion =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.toString()

    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    val req = CheckVersionRequest(
        "android",
        context.packageName,
        appVersion ?: "",
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    )

    // Failures of the version check are not caught here and propagate to the caller.
    mutableResult.value = Resource.Success(AboutViewState(userRepository.checkVersionContinuation(req)))
}
