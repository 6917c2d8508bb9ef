package com.telrobex.android

import android.os.Looper
import android.provider.Settings
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.io.Closeable
import java.time.Duration

/**
 * Does the host's part of a start, as Android would under the app: the replacement server on 127.0.0.1 with the
 * app's API setting pointed at it, the device's id, the manifest's content provider, then NavHostActivity; time
 * passes on the main looper while the server answers on its own threads.
 */
class AppHost : Closeable {
    val server = ApiServer().apply { start(0) }

    init {
        System.setProperty("mula.api.baseUrl", server.baseUrl())
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.telrobex.android.firebaseinitprovider")
    }

    fun launch(): NavHostActivity = Robolectric.buildActivity(NavHostActivity::class.java).setup().get()

    /** Lets main-looper time pass in steps while network calls complete. */
    fun settle(millis: Long) {
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            left -= 100
        }
    }

    fun destinationName(activity: NavHostActivity): String =
        activity.navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) } ?: "nowhere"

    override fun close() = server.stop()

    companion object {
        const val DEVICE_ID = "a1b2c3d4e5f60718"
    }
}
