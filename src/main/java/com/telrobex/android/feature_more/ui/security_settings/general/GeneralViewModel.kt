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

/**
 * All values are read once at construction; masking needs an Android ID of at least six
 * characters, e.g. "0123456789abcdef" gives "xxxxxabcdef".
 */
class GeneralViewModel(userRepository: UserRepository, val context: Context) : BaseViewModel<Unit, ChangePasswordNavigation>() {

    val appVersionName: String = context.getAppVersionName()
    // Only the last six characters of the Android ID are shown.
    val maskedAndroidId: String = "xxxxx${context.getAndroidId().substring(
        context.getAndroidId(
        ).length - 6)}"
    val deviceName: String = context.getDeviceName()
    val deviceModelName = getDeviceModelName()
    /**
     * Without a device UID a fixed placeholder is shown.
     */
    val autoPopulatedUsername: String = if (userRepository.getDeviceUid() == null) {
        "******"
    } else {
        userRepository.getAutoPopulatedUsername()
    }
}
