/*
 * Holds a Context and an optional callback taking a message and an error code, and checks whether
 * the device declares fingerprint hardware.
 */
package app.core.prefs

import android.content.Context
import android.content.pm.PackageManager

class BiometricPromptHolder(
    @JvmField val context: Context,
    val callback: ((message : String?, errorCode: Int?) -> Unit)?
) {
    fun hasFingerprintFeature() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
}
