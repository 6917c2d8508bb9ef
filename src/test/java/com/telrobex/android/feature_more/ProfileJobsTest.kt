/*
 * Runs the profile settings screens inside a signed-in app started by AppHost. Each test drives
 * the screens with clicks and typed text, then checks two things: the destination name the
 * navigation reports, and what the server stores, read back through ServerRig with
 * profileOnServer. The avatar tests supply a photo in two ways. One uses a content provider with
 * registered bytes. The other uses a back camera built from Robolectric camera characteristics,
 * with the capture callback invoked by hand. The mobile-number tests read the issued one-time code
 * from the server's backend and type it, or a deliberately altered copy of it.
 */
package com.telrobex.android.feature_more

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Range
import android.util.Size
import android.view.View
import android.widget.EditText
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.databinding.DataBindingUtil
import app.auth.data.ServerRig
import app.ui.binding3.MoreFragmentBinding
import app.ui.binding3.ProfileSettingsBinding2
import com.hbb20.CountryCodePicker
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.currentScreen
import com.telrobex.android.feature_onboarding.typeOnKeypad
import com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsFragment
import com.telrobex.android.feature_more.ui.profile_settings.camera.CameraFragment
import h.l.a.v.f.profile.camera.PhotoCaptureCallback
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.File
import java.net.URL

/** Profile settings and what they change (photo, display name, e-mail), signed in, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    private fun AppHost.openProfile(): Pair<NavHostActivity, ProfileSettingsBinding2> {
        val activity = openMoreSignedIn()
        // The More screen's binding is fetched from its root view; the !! fails the test at once
        // if that view has no data binding.
        DataBindingUtil.getBinding<MoreFragmentBinding>(activity.currentScreen().requireView())!!.rootLayout.performClick()
        settle(1000)
        assertEquals("profileSettingsFragment", destinationName(activity))
        // The binding returned belongs to whatever screen is current after navigation, so the
        // callers' assertions work on the profile screen's own fields.
        return activity to DataBindingUtil.getBinding(activity.currentScreen().requireView())!!
    }

    /** Profile -> the avatar's button -> the chooser's item at [index], which must read [label]. */
    private fun AppHost.chooseAvatarSource(index: Int, label: Int): NavHostActivity {
        val (activity, profile) = openProfile()
        profile.avatarIcon.performClick()
        settle(300)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Checking the label before clicking keeps a reordered chooser from silently picking the
        // wrong source.
        assertEquals(activity.getString(label), dialog.listView.adapter.getItem(index))
        shadowOf(dialog).clickOnItem(index)
        return activity
    }

    /**
     * runBlocking makes the server call synchronous, so assertions compare against what the server
     * actually stored, not against what the screen shows.
     */
    private fun AppHost.profileOnServer() = runBlocking { ServerRig(server).repository.getUserProfile() }.data.attributes

    @Test
    fun theProfileShowsTheAccountAndItsBackIconReturnsToMore() = AppHost().use { host ->
        val (activity, profile) = host.openProfile()
        assertEquals("somchai", profile.usernameEdit.text.toString())
        assertEquals("Somchai", profile.displayNameEdit.text.toString())
        // The number is shown masked, keeping only its last four digits.
        assertEquals("+66XXXXX2222", profile.mobileEdit.text.toString())
        assertEquals("somchai@example.com", profile.emailEdit.text.toString())
        // logoutView is the view this test taps as the back icon named in the test.
        profile.logoutView.performClick()
        host.settle(300)
        assertEquals("moreFragment", host.destinationName(activity))
    }

    @Test
    fun aNewDisplayNameIsSavedOnTheServerAndShownOnReturn() = AppHost().use { host ->
        val (activity, profile) = host.openProfile()
        profile.displayNameEdit.performClick()
        host.settle(300)
        assertEquals("changeDisplayNameFragment", host.destinationName(activity))
        // firstOf finds the screen's text field; it should already hold the current name, which
        // shows the value was passed to this screen.
        val field = activity.currentScreen().requireView().firstOf<EditText>()
        assertEquals("Somchai", field.text.toString())
        field.setText("Chai Lunch")
        activity.tapLabel(activity.getString(R.string.button_save))
        host.settle(1000)
        assertEquals("profileSettingsFragment", host.destinationName(activity))
        // The alias read from the server, not only the text on screen, proves the save reached the
        // backend.
        assertEquals("Chai Lunch", host.profileOnServer().alias)
        assertEquals("Chai Lunch",
            DataBindingUtil.getBinding<ProfileSettingsBinding2>(activity.currentScreen().requireView())!!.displayNameEdit.text.toString())
    }

    @Test
    fun aNewEmailIsSavedAndTheSuccessScreenLeadsBackToTheProfile() = AppHost().use { host ->
        val (activity, profile) = host.openProfile()
        profile.emailEdit.performClick()
        host.settle(300)
        assertEquals("changeEmailFragment", host.destinationName(activity))
        val field = activity.currentScreen().requireView().firstOf<EditText>()
        assertEquals("somchai@example.com", field.text.toString())
        field.setText("chai@lunch.example")
        activity.tapLabel(activity.getString(R.string.button_save))
        host.settle(1000)
        assertEquals("changeEmailSuccessFragment", host.destinationName(activity))
        assertEquals("chai@lunch.example", host.profileOnServer().email)

        activity.tapLabel(activity.getString(R.string.more_continue))
        host.settle(1000)
        assertEquals("profileSettingsFragment", host.destinationName(activity))
        assertEquals("chai@lunch.example",
            DataBindingUtil.getBinding<ProfileSettingsBinding2>(activity.currentScreen().requireView())!!.emailEdit.text.toString())
    }

    @Test
    fun aPhotoPickedFromTheLibraryBecomesTheAvatarOnTheServer() = AppHost().use { host ->
        Robolectric.setupContentProvider(Gallery::class.java, "gallery")
        val photo = Uri.parse("content://gallery/42")
        // The resolver returns PHOTO's bytes whenever the app opens this URI, while the name and
        // size come from Gallery.query.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(photo, PHOTO.inputStream())
        val activity = host.chooseAvatarSource(1, R.string.choose_from_library)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.data) // the user's photos
        // Delivers the picker's answer as if the user had chosen this URI, returning it to the
        // activity that asked for it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        host.settle(1500)

        // the screen now shows the avatar the server keeps, and the server keeps the picked picture
        val shown = (activity.currentScreen() as ProfileSettingsFragment).viewModel.avatarUrl.value
        val avatar = host.profileOnServer().avatar
        assertEquals(avatar, shown)
        // Downloading the stored avatar and comparing bytes proves the upload carried the picked
        // picture unchanged.
        assertArrayEquals(PHOTO, URL(avatar).readBytes())
    }

    /**
     * The camera choice, on a device with one back camera (simulated through Robolectric's camera shadows): CameraX
     * starts and binds the preview and the still capture, and the shutter asks it for a picture. Robolectric's capture
     * session delivers no frames, so the picture never comes from CameraX; the test writes it where the screen asked
     * and hands it to the app's own callback, on the screen's camera executor, as CameraX would.
     */
    @Test
    fun aPhotoTakenWithTheCameraBecomesTheAvatarOnTheServer() = AppHost().use { host ->
        val app = RuntimeEnvironment.getApplication()
        // Camera id 0 gets the characteristics from backCamera, so CameraX finds exactly one back
        // lens.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", backCamera())
        // Granting the permission in advance keeps a permission request from stopping the flow
        // before the camera screen opens.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        try {
            val activity = host.chooseAvatarSource(0, R.string.take_photo)
            host.settle(500)
            assertEquals("cameraFragment", host.destinationName(activity))
            val camera = activity.currentScreen() as CameraFragment
            // The assertion below repeats this condition, so if the capture never appears the
            // failure carries a readable message.
            host.settleUntil(1000) { camera.imageCapture != null }
            assertNotNull("CameraX bound no still capture", camera.imageCapture)

            camera.binding.switchCameraButton.performClick()   // the shutter, while the preview shows
            host.settle(300)
            // Written into the fragment's own outputDirectory, the place a real capture would have
            // saved it.
            val shot = File(camera.outputDirectory, "2026-12-14-23-00-00-000.jpg").apply { writeBytes(PHOTO) }
            // Runs on the fragment's single-thread executor, so the callback sees the same
            // threading a CameraX save would give it.
            camera.cameraExecutor.execute {
                PhotoCaptureCallback(shot, camera).onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(shot)))
            }
            host.settleUntil(500) { camera.viewModel.photoTaken.value == true }
            assertEquals(View.VISIBLE, camera.binding.captureButton.visibility)   // the photo is shown with its save button
            assertEquals(View.GONE, camera.binding.cameraPreview.visibility)

            // The port is kept so the restarted server answers at the same base URL the app
            // already uses.
            val port = URL(host.server.baseUrl()).port
            host.server.stop()   // an upload that fails keeps the photo on the screen, with the error
            camera.binding.captureButton.performClick()
            host.settle(1500)
            assertEquals("cameraFragment", host.destinationName(activity))
            // The snackbar's text view exists only while an error message is on screen.
            assertNotNull(activity.findViewById<View>(com.google.android.material.R.id.snackbar_text))
            host.server.start(port)

            camera.binding.captureButton.performClick()
            host.settleUntil(1500) { host.destinationName(activity) == "profileSettingsFragment" }
            assertEquals("profileSettingsFragment", host.destinationName(activity))
            val avatar = host.profileOnServer().avatar
            // The avatar is checked after the retry, showing that the upload which failed earlier
            // left nothing that blocks a second attempt.
            assertArrayEquals(PHOTO, URL(avatar).readBytes())
            host.settle(500)
            assertEquals(avatar, (activity.currentScreen() as ProfileSettingsFragment).viewModel.avatarUrl.value)
        } finally {
            // CameraX is one per process: close it so no half-used camera reaches the next test
            val provider = ProcessCameraProvider.getInstance(app)
            // get() is called only when the future has finished, so cleanup never waits on a
            // provider that never started.
            if (provider.isDone) provider.get().unbindAll()
            val shutdown = ProcessCameraProvider.shutdown()
            // Waits for shutdown to complete so the next test begins with a new CameraX instance.
            host.settleUntil(200) { shutdown.isDone }
        }
    }

    /** A back camera's characteristics, as much of them as CameraX reads to start and choose its stream sizes. */
    private fun backCamera() = ShadowCameraCharacteristics.newCameraCharacteristics().also { c ->
        shadowOf(c).run {
            set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1920, 1440))
            set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, Size(1920, 1440))
            set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(Range(15, 30), Range(30, 30)))
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            // stream formats by their HAL numbers: 0x21 JPEG (blob), 0x22 private (preview), 0x23 YUV
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                // Six sizes in 4:3 and 16:9, from 1920x1440 down to 320x240, each offered in all
                // three formats, so CameraX can find matching preview and capture sizes for either
                // aspect ratio.
                for (size in listOf(Size(1920, 1440), Size(1920, 1080), Size(1280, 960), Size(1280, 720), Size(640, 480), Size(320, 240))) {
                    addOutputSize(0x21, size); addOutputSize(0x22, size); addOutputSize(0x23, size)
                }
            }.build())
        }
    }

    /** More -> profile -> mobile number, the password, then the current number with the country the picker shows. */
    private fun AppHost.openNewNumberScreen(): NavHostActivity {
        val (activity, profile) = openProfile()
        profile.mobileEdit.performClick()
        settle(300)
        assertEquals("changeMobileEnterPasswordFragment", destinationName(activity))
        // The account password must be accepted before any number change is allowed.
        activity.currentScreen().requireView().firstOf<EditText>().setText("employee123")
        activity.tapLabel(activity.getString(R.string.button_confirm))
        settle(500)
        assertEquals("changeMobileEnterCurrentNumberFragment", destinationName(activity))
        // the picker shows the country of the number on file; the person goes on with it and types the rest
        assertEquals("TH", activity.currentScreen().requireView().firstOf<CountryCodePicker>().selectedCountryNameCode)
        // The number without its country code; its last four digits match the masked +66XXXXX2222
        // on file.
        activity.currentScreen().requireView().firstOf<EditText>().setText("822222222")
        activity.tapLabel(activity.getString(R.string.button_confirm))
        settle(500)
        assertEquals("changeMobileEnterNumberFragment", destinationName(activity))
        return activity
    }

    private fun AppHost.sendCodeTo(activity: NavHostActivity, number: String) {
        activity.currentScreen().requireView().firstOf<EditText>().setText(number)
        activity.tapLabel(activity.getString(R.string.button_confirm))
        // The code is sent on confirm, and each caller checks which screen it ended on.
        settle(1000)
    }

    @Test
    fun aNewMobileNumberIsConfirmedWithTheCodeSentToIt() = AppHost().use { host ->
        val activity = host.openNewNumberScreen()
        host.sendCodeTo(activity, "899999999")
        assertEquals("changeMobileVerifyCodeFragment", host.destinationName(activity))
        // otpFor returns the code the backend issued for this user and purpose, and the !! fails
        // the test if none was issued.
        activity.typeOnKeypad(host.server.backend().otpFor("somchai", "phone_change")!!)
        host.settle(1000)
        assertEquals("changeMobileSuccessFragment", host.destinationName(activity))
        activity.tapLabel(activity.getString(R.string.more_continue))
        host.settle(1000)
        assertEquals("profileSettingsFragment", host.destinationName(activity))
        // The new number 899999999 is stored under country code 66 and masked down to its last
        // four digits.
        assertEquals("+66XXXXX9999", host.profileOnServer().maskedPhone)
        assertEquals("+66XXXXX9999",
            DataBindingUtil.getBinding<ProfileSettingsBinding2>(activity.currentScreen().requireView())!!.mobileEdit.text.toString())
    }

    @Test
    fun aTakenNumberAndAWrongCodeAreToldOnTheirScreens() = AppHost().use { host ->
        val activity = host.openNewNumberScreen()
        // the vendor's number is taken: the server's words show and the person stays to type another
        host.sendCodeTo(activity, "811111111")
        // The text shown is the server's own message, not a string from the app's resources.
        assertNotNull(activity.window.decorView.shownText("This phone number is already in use"))
        assertEquals("changeMobileEnterNumberFragment", host.destinationName(activity))
        host.sendCodeTo(activity, "899999999")
        // a wrong code shows the incorrect label, not the HTTP status, and the number stays unconfirmed
        val code = host.server.backend().otpFor("somchai", "phone_change")!!
        // Each digit is raised by one, wrapping 9 to 0 (123456 becomes 234567), so every digit
        // differs from the issued code while the length stays the same.
        activity.typeOnKeypad(code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        host.settle(1000)
        assertNotNull(activity.window.decorView.shownText(activity.getString(R.string.more_incorrect_code)))
        assertEquals("changeMobileVerifyCodeFragment", host.destinationName(activity))
        // The masked number on the server is still the old one, so a wrong code changes nothing.
        assertEquals("+66XXXXX2222", host.profileOnServer().maskedPhone)
    }

    /** The phone's photo library: one picture named me.jpg (its bytes are registered with the content resolver). */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Whatever the URI or projection, the result is the same single row with a display name
         * and size, so the app can show a file name and byte count.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf("me.jpg", PHOTO.size)) }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    companion object {
        /**
         * Ten bytes, small enough to compare in full after the round trip through the server.
         */
        val PHOTO = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 1, 2, 3, 4, 0xFF.toByte(), 0xD9.toByte())
    }
}
