/*
 * Starts the app once under Robolectric for a person to look at rather than to assert anything. It
 * launches, saves a picture of the splash, lets three seconds pass, prints the destination and
 * saves a second picture. NATIVE graphics mode makes draw() put real pixels into the bitmaps.
 */
package com.telrobex.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`), not a test of a job: it starts the replacement server,
 * points the app at it, launches NavHostActivity as Android would, lets the splash run, prints where the app is and
 * saves a screenshot under target/. The normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() = AppHost().use { host ->
        val activity = host.launch()
        // Taken before any time passes, so it shows the splash as launch leaves it.
        shot(activity, "target/start-splash.png")
        host.settle(3000)
        println("START: the app is at ${host.destinationName(activity)}")
        shot(activity, "target/start.png")
        println("START: screenshot target/start.png; the server's log above shows its OTP codes")
    }

    private fun shot(activity: NavHostActivity, path: String) {
        val root = activity.window.decorView
        // Sized from the decor view as setup() laid it out; ARGB_8888 keeps full colour with
        // alpha.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument has no effect; the target folder must already
        // exist for the stream to open.
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
