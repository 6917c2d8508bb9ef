/*
 * Backs the profile settings screen by inflating a data-bound layout tied to
 * ProfileSettingsViewModel, observing the view model's messages and result LiveData, and reloading
 * the profile on every resume. The layout gets the five ProfileAction values in onCreateView, and
 * the effects they cause come back through messages to ProfileStateObserver. copyUriToFile and
 * saveStream copy a picked content Uri into the app's private files directory.
 */
package com.telrobex.android.feature_more.ui.profile_settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.ui.binding3.ProfileSettingsBinding
import h.l.a.v.f.profile.HiltProfileSettingsFragment
import h.l.a.v.f.profile.loadProfileCoroutine
import h.l.a.v.f.profile.ProfileAction
import h.l.a.v.f.profile.ProfileErrorObserver
import h.l.a.v.f.profile.ProfileImagePickCallback
import h.l.a.v.f.profile.ProfileStateObserver
import com.telrobex.android.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import androidx.navigation.Navigation

@AndroidEntryPoint
class ProfileSettingsFragment : HiltProfileSettingsFragment() {
  companion object {
    const val DEFAULT_INDEX = 0
  }

  lateinit var binding: ProfileSettingsBinding
  val viewModel by viewModels<ProfileSettingsViewModel>()
  @JvmField
  var tempFile: File? = null

  /**
   * Copies the stream in 4 KiB chunks until read returns no bytes. Only the output stream is
   * closed here, so the caller must close the input. Exceptions are logged and not rethrown.
   */
  fun saveStream(inputStream: InputStream, destinationFile: File) {
    try {
      val outputStream = FileOutputStream(destinationFile)
      outputStream.use { output ->
        val buffer = ByteArray(4 * 1024) // buffer size
        while (true) {
          val byteCount = inputStream.read(buffer)
          if (byteCount <= 0) break
          output.write(buffer, 0, byteCount)
        }
        output.flush()
      }
    } catch (e: Exception) {
      Log.e("Save File", e.message!!)
      e.printStackTrace()
    }
  }

  /**
   * Reads the Uri's display name through the content resolver, then copies its bytes to a file of
   * that name directly under filesDir. Returns null if there is no name column or row, the name is
   * null, the provider gives no stream, or opening the stream throws.
   */
  fun copyUriToFile(context: Context, uri: Uri): File? {
    val root: String = context.filesDir.path
    val sep: Char = File.separatorChar

    val returnCursor = context.contentResolver.query(uri, null, null, null, null)!!
    val name: String = returnCursor.use { cursor ->
      val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
      if (nameIndex < 0 || !cursor.moveToFirst()) return null
      cursor.getString(nameIndex) ?: return null
    }
    // File(name).name keeps only the last path segment, so a display name of "a/b.png" becomes
    // filesDir/b.png.
    val file = File(root + sep + File(name).name)
    // Rejects any name that leaves filesDir once resolved. For example, ".." gives filesDir/..,
    // whose canonical parent is above filesDir, so the method returns null.
    if (file.canonicalFile.parentFile != File(root).canonicalFile) return null

    try {
      context.contentResolver.openInputStream(uri).use { inputStream ->
        if (inputStream == null) return null
        saveStream(inputStream, file)
      }
      return file
    } catch (e: Exception) {
      Log.e("Save File", e.message!!)
      e.printStackTrace()
    }
    return null
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    binding = ProfileSettingsBinding.inflate(inflater, container, false)

    return binding.run {
      // Binding the layout to the view's lifecycle lets its LiveData expressions update only while
      // the view exists.
      lifecycleOwner = viewLifecycleOwner
      viewModel = this@ProfileSettingsFragment.viewModel
      // Each slot passes the layout the action it sends for that field. handleIntent maps the name
      // slot's Refresh to SelectImage, not to a name change.
      setNameIntent(ProfileAction.Refresh)
      setPhoneIntent(ProfileAction.Cancel)
      setGenderIntent(ProfileAction.Submit)
      setEmailIntent(ProfileAction.Retry)
      setAddressIntent(ProfileAction.Dismiss)
      // Asks for the camera permission with the given rationale text. The first lambda opens the
      // camera fragment, and the second does nothing.
      requestPermissions(requiredPermissions,
          getString(R.string.camera_audio_permission),
          {
            Navigation.findNavController(requireView()).navigate(R.id.action_profileSettingsFragment_to_cameraFragment, null)
          },
          {})
      root
    }
  }

  override fun onResume() {
    super.onResume()
    // Both the synchronous cache read and the coroutine load run each time the screen returns to
    // the foreground.
    viewModel.loadProfile()
    viewModel.launchRequest { viewModel.loadProfileCoroutine() }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The observers are bound to viewLifecycleOwner, so they are removed when the view is
    // destroyed, not only the fragment.
    viewModel.messages.observe(viewLifecycleOwner, ProfileStateObserver(this@ProfileSettingsFragment))
    viewModel.result.observe(viewLifecycleOwner, ProfileErrorObserver(this@ProfileSettingsFragment))
  }

  val requiredPermissions: List<String> = listOf(
      Manifest.permission.CAMERA
  )

  /**
   * Registration happens in a field initializer, so it runs when the fragment is constructed,
   * before the fragment is created, as registerForActivityResult requires.
   */
  @JvmField
  val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
      ProfileImagePickCallback(this@ProfileSettingsFragment))
}
