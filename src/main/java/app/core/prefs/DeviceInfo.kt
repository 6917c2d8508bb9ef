/*
 * Top-level helpers that read device and app identity from Android settings, Build fields and the
 * package manager, each returning a String.
 */
package app.core.prefs

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.jaredrummler.android.device.DeviceName

fun getAndroidId(context: Context): String {
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}

fun getDeviceModelName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    // Example: manufacturer "acme" and model "x1" give "acme X1"; only the model is upper-cased.
    return "$manufacturer ${model.toUpperCase()}"
}

fun getDeviceName(context: Context): String {

    // Tries the DeviceName library first and treats any exception as null, then falls back through
    // system and secure settings in order, ending with an empty string when all are null.
    return (try {
                DeviceName.getDeviceName()
            } catch (e: Exception) {
                null
            })
            ?: Settings.System.getString(context.contentResolver, "device_name")
            ?: Settings.System.getString(context.contentResolver, "bluetooth_name")
            ?: Settings.Secure.getString(context.contentResolver, "bluetooth_name")
            ?: Settings.Secure.getString(context.contentResolver, "lock_screen_owner_info")
            ?: ""

}

fun getAppVersionName(context: Context) : String {
    var versionName: String? = null

    try {
        versionName = context.packageManager
            .getPackageInfo(context.packageName, 0).versionName.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    // A package that cannot be found is printed to the log and gives an empty string instead of an
    // exception.
    return versionName ?: ""
}
