/*
 * Gathers the app and device details the general screen shows, each read once at construction. The
 * Android ID becomes "xxxxx" plus its last six characters; an ID shorter than six characters makes
 * substring throw.
 */
package com.telrobex.android.feature_more.ui.security_settings.general

import android.content.Context
import app.auth.data.UserRepository
import app.core.prefs.getAndroidId
import app.core.prefs.getAppVersionName
import app.core.prefs.getDeviceModelName
import app.core.prefs.getDeviceName
import app.base.viewmodel.BaseViewModel
import app.more.security.general.ChangePasswordNavigation
import kotlin.Unit

class GeneralViewModel(userRepository: UserRepository, val context: Context) : BaseViewModel<Unit, ChangePasswordNavigation>() {

    val appVersionName: String = getAppVersionName(context)
    // Only the last six characters of the Android ID are shown.
    val maskedAndroidId: String = "xxxxx${getAndroidId(context).substring(
        getAndroidId(context
        ).length - 6)}"
    val deviceName: String = getDeviceName(context)
    val deviceModelName = getDeviceModelName()
    // The names general_fragment's binding reads, in its row order
    @JvmField val email = appVersionName
    /**
     * email holds the app version name; these four fields only re-expose the values above under
     * the names the binding reads.
     */
    @JvmField val name = deviceName
    @JvmField val id = maskedAndroidId
    @JvmField val model = deviceModelName

    val autoPopulatedUsername: String = if (userRepository.getDeviceUid() == null) {
        "******"
    } else {
        // The repository username is used only when the repository reports a device UID; otherwise
        // six asterisks are shown.
        userRepository.getAutoPopulatedUsername()
    }

    @JvmField val username = autoPopulatedUsername
}
