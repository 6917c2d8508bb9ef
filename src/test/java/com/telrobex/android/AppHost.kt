/*
 * Builds the start-up environment that every app-level test shares, and stops it again in close.
 * The constructor's order matters: the server starts before its address goes into the system
 * property, and Firebase's instances are cleared before the init provider runs and before the
 * token is cached against the new default app. Tests then call signIn if needed, launch, and move
 * time on with settle or settleUntil; use() closes the server at the end.
 */
package com.telrobex.android

import android.os.Looper
import android.provider.Settings
import app.auth.data.ServerRig
import kotlinx.coroutines.runBlocking
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.cacheMessagingToken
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
 * passes on the main looper while the server answers on its own threads. With [playServicesToken] the device holds
 * a messaging token from Play services; without it the token fetch fails, as with no Play services or no network.
 */
class AppHost(playServicesToken: Boolean = true) : Closeable {
    /**
     * Port 0 leaves the choice of port to the server; the init block reads the resulting address
     * back through baseUrl().
     */
    val server = ApiServer().apply { start(0) }

    init {
        System.setProperty("mula.api.baseUrl", server.baseUrl())
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        // Drops the FirebaseApp an earlier test left behind, so that the provider below creates a
        // fresh default app.
        FirebaseApp.clearInstancesForTest()
        // Material keeps one snackbar queue per process: one left showing by an earlier test's activity, never
        // dismissed there, would hold this app's snackbars back
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        // Runs the provider as the manifest would, which initialises the default FirebaseApp that
        // cacheMessagingToken reads next.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.telrobex.android.firebaseinitprovider")
        // The cached token is built from DEVICE_ID; null leaves the store empty, so the token
        // fetch fails.
        cacheMessagingToken(RuntimeEnvironment.getApplication(), if (playServicesToken) "fcm-$DEVICE_ID" else null)
    }

    /** A session as the account login leaves it on this device: tokens and profile in the app's session store. */
    fun signIn(user: String, password: String) = ServerRig(server).run {
        // Logs in against this host's server with DEVICE_ID, then loads the profile so that the
        // session store holds it before launch.
        login(user, password, DEVICE_ID)
        runBlocking { repository.getUserProfile() }
    }

    /**
     * setup() takes the activity through create, start and resume, so the splash is already
     * showing on return.
     */
    fun launch(): NavHostActivity = Robolectric.buildActivity(NavHostActivity::class.java).setup().get()

    /** Lets main-looper time pass in steps while network calls complete. */
    fun settle(millis: Long) {
        var left = millis
        // Each step moves main-looper time by 100 ms, then sleeps 20 ms of real time so the
        // server's threads can answer. The count rounds up: 250 ms runs three steps.
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            left -= 100
        }
    }

    /** As [settle], then waits on in real time until [done] holds (for a loaded machine), at most [millis] / 10 steps. */
    fun settleUntil(millis: Long, done: () -> Boolean) {
        settle(millis)
        // The extra steps only run pending tasks, without moving the clock. settleUntil(3000)
        // allows at most 300 extra steps, about six seconds of real time.
        var extra = millis / 10
        while (extra-- > 0 && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun destinationName(activity: NavHostActivity): String =
        activity.navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) } ?: "nowhere"

    /**
     * Stops only the server; the system property and the Firebase state stay until the next
     * AppHost resets them.
     */
    override fun close() = server.stop()

    companion object {
        const val DEVICE_ID = "a1b2c3d4e5f60718"
    }
}
