/*
 * Shows a payment slip with a QR code of the transaction and can save it as an image. onCreateView
 * binds the layout and asks for storage permission, queueing the save task once it is granted.
 * onResume queues the schedule task while the ViewModel's shown flag is false. onViewCreated
 * registers the message observer, encodes the slip and this device's ANDROID_ID as JSON into a QR
 * bitmap, and hands the slip to the ViewModel as its result.
 */
package com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.scanqr.binding.PaymentSlipBinding
import app.ui.employee.paymentslip.BasePaymentSlipFragment
import app.ui.employee.paymentslip.PaymentSlipEvent
import app.ui.employee.paymentslip.PaymentSlipFragmentArgs
import app.ui.employee.paymentslip.PaymentSlipSaveImageTask
import app.ui.employee.paymentslip.PaymentSlipScheduleTask
import app.ui.employee.paymentslip.PaymentSlipStateObserver
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.telrobex.android.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.EnumMap
import org.json.JSONObject

@AndroidEntryPoint
class PaymentSlipFragment : BasePaymentSlipFragment() {

    lateinit var binding: PaymentSlipBinding

    val viewModel: PaymentSlipViewModel by viewModels()

    private val args: PaymentSlipFragmentArgs by navArgs()

    /**
     * The write-storage permission is requested only up to Android 9 (API 28), so on newer
     * versions the list stays empty. The save task is posted to the slip layout only from the
     * grant callback.
     */
    private val permissions = arrayListOf<String>().apply {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate Layout Data binding
        binding = PaymentSlipBinding.inflate(inflater, container, false)
        // Set layout binding instance fields
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PaymentSlipFragment.viewModel
            intent = PaymentSlipEvent.PaymentSlipCloseEvent
        }

        // request permissions not granted
        requestPermissions(
                permissions,
                message = getString(R.string.mes_no_grant_permission_to_save_qr_code),
                onPermissionGranted = {
                    binding.paymentSlipLayout.post(PaymentSlipSaveImageTask(this))
                },
                onPermissionNotGranted = {}
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // shown lives in the ViewModel, so it outlives view recreation, and it is only read here.
        // The task is posted on the view, so it runs later on the main thread and not inside
        // onResume.
        if(!viewModel.shown){
            binding.vendorNameText.post(
                    PaymentSlipScheduleTask(this)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The usual JetPack way to observe LiveData
        viewModel.messages.observe(
                viewLifecycleOwner,
                PaymentSlipStateObserver(this)
        )

        val barcodeEncoder = MultiFormatWriter()
        // The keys are fixed strings. amount and company_id are stored as text, and payer_uid is
        // this device's ANDROID_ID, not a field of the slip.
        val json = JSONObject()
        with (json) {
            put("type", "e_transaction")
            put("amount", args.paymentSlip.amount.toString())
            put("payer_uid", Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID))
            put("performed_at", args.paymentSlip.performedAt)
            put("company_id", args.paymentSlip.companyId.toString())
            put("lunch_card_identifier", args.paymentSlip.lunchCardIdentifier)
            put("reference", args.paymentSlip.reference)
        }
        val map = EnumMap<EncodeHintType, String>(
                EncodeHintType::class.java
        )
        // The UTF-8 hint makes the encoder write the JSON text in that charset, which matters for
        // any non-ASCII name or reference.
        map[EncodeHintType.CHARACTER_SET] = "utf-8"

        var barcodeBitmap: Bitmap? = null
        try {
            // 200 by 200 is only the requested size and the matrix can come back larger, so the
            // loop below reads width and height from the matrix.
            val bitMatrix = barcodeEncoder.encode(
                    json.toString(),
                    BarcodeFormat.QR_CODE, 200, 200, map
            )
            // Render the QR bit matrix into a black-and-white bitmap
            val width = bitMatrix.width
            val height = bitMatrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                // Pixels are stored row by row: with width 200, the module at x 5, y 2 goes to
                // index 2*200+5 = 405.
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] =
                            if (bitMatrix.get(x, y)) android.graphics.Color.BLACK else android.graphics.Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            barcodeBitmap = bitmap
        } catch (e: Exception) {
        }
        // If encoding threw, barcodeBitmap is still null here, so the image view is given no
        // bitmap.
        with(binding.qrImage) {
            setImageBitmap(barcodeBitmap)
        }



        // The navigation argument is passed straight through as the view state.
        viewModel.initResult(args.paymentSlip)
    }

    companion object{

        const val ZERO_FLAG = 0

    }

}
