package h.l.a.v.f.profile.camera

import android.content.Intent
import android.hardware.Camera
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.net.toFile
import com.telrobex.android.feature_more.ui.profile_settings.camera.CameraFragment
import java.io.File

/**
 * Receives CameraX save results for one output file and hands success back to the fragment.
 */
internal class PhotoCaptureCallback(
    private val outputFile: File,
    private val fragment: CameraFragment
): ImageCapture.OnImageSavedCallback {

    /**
     * Invoked every time a photo has been saved successfully.
     */
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // Falls back to the target file when CameraX gives no URI, so the `toFile()` calls below
        // get a file URI.
        val savedUri = output.savedUri ?: Uri.fromFile(outputFile)
        Log.d("CameraXBasic", "Photo capture succeeded: $savedUri")

        // Implicit broadcasts will be ignored for devices running API level >= 24
        // so if you only target API level 24+ you can remove this statement
        val activity = fragment.activity ?: return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Only devices below API 24 get this broadcast.
            activity.sendBroadcast(
                Intent(Camera.ACTION_NEW_PICTURE, savedUri)
            )
        }

        // If the folder selected is an external media directory, this is
        // unnecessary but otherwise other apps will not be able to access our
        // images unless we scan them using [MediaScannerConnection]
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(savedUri.toFile().extension)
        // The MIME type is looked up from the file extension; an unknown extension gives null.
        MediaScannerConnection.scanFile(
            activity,
            arrayOf(savedUri.toFile().absolutePath),
            arrayOf(mimeType),
            MediaScanListener.INSTANCE
        )

        // The save callback may run off the main thread, so the fragment work is posted to the UI
        // thread.
        activity.runOnUiThread(SavePhotoRunnable(fragment, savedUri, outputFile))
    }
    /**
     * Invoked under an error condition.
     */
    override fun onError(exc: ImageCaptureException) {
        // Failures are only logged; no runnable is posted to the fragment.
        Log.e("CameraXBasic", "Photo capture failed: ${exc.message}", exc)
    }

}
