/*
 * Hosts the camera preview for a QR scan. It binds the library's CaptureManager to the layout's
 * barcode view and forwards every lifecycle, state-save and permission callback to it. The saved
 * language is applied when the base context is attached and again on each configuration change, so
 * texts follow the chosen locale. Every callback uses a safe call, so it does nothing until
 * onCreate builds captureManager.
 */
package com.telrobex.android.feature_scan_qr.ui.scan

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.journeyapps.barcodescanner.CaptureManager
import com.telrobex.android.R
import app.core.util.applySavedLanguage
import app.scan.navigation.ScannerCloseListener
import app.scanqr.binding.BaseScanQrBinding

class CustomScannerActivity : Activity() {
    private var captureManager: CaptureManager? = null
    lateinit var binding : BaseScanQrBinding

    override fun attachBaseContext(baseContext: Context?) {
        // Wraps the context before the superclass stores it, so resources loaded later resolve in
        // the saved language; a null context stays null.
        super.attachBaseContext(baseContext?.applySavedLanguage())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Apply again whenever the configuration changes
        applySavedLanguage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_scanner)
        captureManager = CaptureManager(this, binding.barcodeView)
        binding.backIcon.setOnClickListener(
            ScannerCloseListener(this)
        )
        // Loads the scan options that ScanQrFragment put in the launching intent, plus any saved
        // state, before decode starts scanning.
        captureManager?.initializeFromIntent(intent, savedInstanceState)
        captureManager?.decode()

    }

    override fun onResume() {
        super.onResume()
        captureManager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        captureManager?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager?.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        captureManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
