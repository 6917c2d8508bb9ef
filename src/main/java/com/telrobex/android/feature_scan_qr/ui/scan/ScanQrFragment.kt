/*
 * Drives the QR scan screen. When the view is created it asks for camera permission; once allowed,
 * it launches CustomScannerActivity through the scan contract, and ScanResultObserver receives the
 * result. If permission is refused, it navigates up. The view model's messages and result LiveData
 * are observed in onViewCreated with the view lifecycle. hideLoading pushes an empty success into
 * that same result.
 */
package com.telrobex.android.feature_scan_qr.ui.scan

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.telrobex.android.R
import app.core.util.showToast
import app.scan.navigation.HiltScanQrFragment
import app.scan.navigation.ScanResultObserver
import app.scan.navigation.ScanQrPayloadObserver
import app.scan.navigation.ScanQrNavigationObserver
import app.scanqr.binding.ScanQrBinding2
import app.data.state.Resource
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScanQrFragment : HiltScanQrFragment() {

    private lateinit var binding: ScanQrBinding2

    val viewModel: ScanQrViewModel by viewModels()

    /**
     * Resolved once, on first access, from whichever entry is current at that moment.
     */
    private val navArgs by lazy { navController.currentBackStackEntry?.arguments }

    private val requiredPermissions: List<String> = listOf(Manifest.permission.CAMERA)

    /**
     * Registered while the fragment is constructed, as activity-result launchers must be; despite
     * its name it launches the scan contract, not a permission request.
     */
    private val permissionLauncher =
        registerForActivityResult(ScanContract(),
            ScanResultObserver(this)
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScanQrBinding2.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@ScanQrFragment.viewModel)
        }
        // The first lambda builds QR-only options on camera 0 with free orientation and a beep,
        // naming CustomScannerActivity as the capture screen; the second lambda navigates up.
        requestPermissions(requiredPermissions, getString(R.string.label_permission_blocked_message), {
            val integrator = ScanOptions().apply {
                setDesiredBarcodeFormats(ScanOptions.QR_CODE)
                setPrompt(getString(R.string.label_qr_scanner_prompt))
                setCameraId(0)
                setOrientationLocked(false)
                setBeepEnabled(true)
                captureActivity = CustomScannerActivity::class.java
            }
            // open the QR scanner screen
            permissionLauncher.launch(integrator)
        },{
            navController.navigateUp()
        })
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The ViewModel starts isReady at true, so the first resume re-checks permissions; once
        // isReady is set false, one resume only re-arms it and the next one checks again.
        if (viewModel.isReady) {
            requestPermissionsIfNeeded()
        } else viewModel.isReady = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.messages.observe(viewLifecycleOwner, ScanQrNavigationObserver(this))
        viewModel.result.observe(viewLifecycleOwner, ScanQrPayloadObserver(this))
    }

    fun showInvalidQrToast() {
        requestPermissionsIfNeeded()
        requireContext().showToast(getString(R.string.label_scanqr_screen_invalid_qr))
    }

    /**
     * The back-stack entry that opened the scanner; a scanned slip is handed back through it.
     */
    @JvmField
    val savedStateHandle: Lazy<SavedStateHandle?> = lazy { navController.previousBackStackEntry?.savedStateHandle }

    override fun hideLoading() {
        // An empty success on mutableResult reaches ScanQrPayloadObserver, registered in
        // onViewCreated.
        viewModel.mutableResult.value = Resource.Success(null)
    }

    fun onUserNotLoggedIn() = navigateToLogin()

    companion object {
        const val NO_FLAGS = 0
    }
}
