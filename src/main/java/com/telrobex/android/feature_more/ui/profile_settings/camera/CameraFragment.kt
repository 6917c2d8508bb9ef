/*
 * Shows a CameraX preview for the profile photo and takes stills from it. onCreateView inflates
 * the binding and hands it the view model plus three CameraEffect values. onViewCreated creates
 * the capture executor, picks the output folder, starts observing the view model and posts a
 * CameraProviderListener onto the preview view. bindCameraUseCases needs cameraProvider to be set
 * already, and it rebinds preview and capture to whatever lensFacing holds at that moment. The
 * single-thread executor lives only from onViewCreated to onDestroyView.
 */
package com.telrobex.android.feature_more.ui.profile_settings.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.viewModels
import app.ui.binding3.AbstractCameraBinding
import h.l.a.v.f.profile.camera.CameraEffect
import h.l.a.v.f.profile.camera.CameraProviderListener
import h.l.a.v.f.profile.camera.CameraStateObserver
import h.l.a.v.f.profile.camera.HiltCameraFragment
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Takes a profile photo with CameraX: CameraProviderListener finds the provider and lens,
 * bindCameraUseCases shows the preview, CameraStateObserver captures into outputDirectory and
 * hands a confirmed photo to the view model for upload.
 */
class CameraFragment : HiltCameraFragment() {

    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes but not
     * leaving this screen.
     */
    val viewModel: CameraViewModel by viewModels()
    lateinit var binding: AbstractCameraBinding

    @JvmField
    var displayId = -1
    @JvmField
    var lensFacing = CameraSelector.LENS_FACING_BACK
    @JvmField
    var cameraProvider: ProcessCameraProvider? = null
    @JvmField
    var imageCapture: ImageCapture? = null
    lateinit var outputDirectory: File
    lateinit var cameraExecutor: ExecutorService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractCameraBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setCaptureAction(CameraEffect.Idle)
        binding.setFlashAction(CameraEffect.Failure)
        binding.setSwitchAction(CameraEffect.Success)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new executor is made for each view because onDestroyView shuts the old one down, and a
        // shut-down executor refuses new tasks.
        cameraExecutor = Executors.newSingleThreadExecutor()
        // The app's private files directory, which needs no storage permission to write.
        outputDirectory = requireContext().filesDir
        viewModel.messages.observe(viewLifecycleOwner, CameraStateObserver(this))
        // Only a result carrying an unhandledException reaches handleError; every other result is
        // ignored here.
        viewModel.result.observe(viewLifecycleOwner) { it.unhandledException?.let(::handleError) }
        // The preview must be laid out before its display is read
        binding.cameraPreview.post(CameraProviderListener(this))
    }

    /** Binds the preview and the still capture to the chosen lens. */
    fun bindCameraUseCases() {
        // Precondition: cameraProvider must be set before this runs; otherwise it throws instead
        // of silently binding nothing.
        val provider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")
        val preview = Preview.Builder().build()
        val capture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
        // Stored before binding so that later capture requests use this same instance.
        imageCapture = capture
        val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // Clearing earlier bindings first lets a lens switch bind fresh use cases; tying them to
        // viewLifecycleOwner closes the camera when the view is destroyed.
        provider.unbindAll()
        provider.bindToLifecycle(viewLifecycleOwner, selector, preview, capture)
        preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraExecutor.shutdown()
    }
}
