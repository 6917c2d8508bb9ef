/*
 * Shows a receipt slip built from the receiptSlip navigation argument. onCreateView inflates and
 * binds the layout and asks the base class for the storage permission, with a callback that queues
 * SaveReceiptRunnable. onViewCreated relies on that binding: it observes the view model's
 * messages, encodes the receipt fields as JSON into a QR bitmap, and stores the argument in
 * mutableResult as Resource.Success. onResume queues DelayedScrollRunnable while the view model's
 * initialized flag is false.
 */
package com.telrobex.android.feature_vendor_create_order.ui.receiptslip

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.data.state.Resource
import app.vendor.binding.ReceiptSlipBinding
import app.vendor.receiptslip.nav.DelayedScrollRunnable
import app.vendor.receiptslip.nav.ReceiptSlipAction
import app.vendor.receiptslip.nav.ReceiptSlipFragmentArgs
import app.vendor.receiptslip.nav.ReceiptSlipFragmentBase
import app.vendor.receiptslip.nav.ReceiptSlipObserver
import app.vendor.receiptslip.nav.SaveReceiptRunnable
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.telrobex.android.R
import org.json.JSONObject
import java.util.EnumMap

@Suppress("InvalidPackageDeclaration")
class ReceiptSlipFragment : ReceiptSlipFragmentBase() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ReceiptSlipBinding

    val viewModel by viewModels<ReceiptSlipViewModel>()

    private val args: ReceiptSlipFragmentArgs by navArgs()

    // Writing to shared storage needs this permission only up to Android 9
    private val permissions = mutableListOf<String>().apply {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReceiptSlipBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.intent = ReceiptSlipAction.DoneAction
        // The first callback queues SaveReceiptRunnable on receiptLayout's message queue, so it
        // runs after this call returns rather than inside it; the second callback does nothing.
        requestPermissions(permissions, getString(R.string.mes_no_grant_permission_to_save_receip), { binding.receiptLayout.post(SaveReceiptRunnable(this)) }, {})
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Skipped once the view model reports initialized.
        if (!viewModel.initialized) {
            binding.vendorNameText.post(DelayedScrollRunnable(this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle so the observer is removed in onDestroyView and a recreated
        // view does not add a second one.
        viewModel.messages.observe(viewLifecycleOwner, ReceiptSlipObserver(this))

        with (binding) {
            // Every numeric field is stored as a string, so an amount of 1500 goes in as "1500".
            val jsonObject = JSONObject()
                .apply {
                    put("type", "e_transaction")
                    put("amount", args.receiptSlip.amount.toString())
                    put("payer_uid", args.receiptSlip.payerUid)
                    put("performed_at", args.receiptSlip.performedAt.toString())
                    put("company_id", args.receiptSlip.companyId.toString())
                    put("lunch_card_identifier", args.receiptSlip.lunchCardIdentifier)
                    put("reference", args.receiptSlip.reference)
                }
            // Encode the receipt as a QR code; no image is shown if encoding fails
            var qrBitmap: Bitmap?
            with(jsonObject) {
                try {
                    // Without the UTF-8 hint, non-ASCII text in fields such as reference could be
                    // encoded in the library's default charset.
                    val hints = EnumMap<EncodeHintType, String>(EncodeHintType::class.java)
                    hints[EncodeHintType.CHARACTER_SET] = "utf-8"
                    val writer = MultiFormatWriter()
                    val bitMatrix = writer.encode(jsonObject.toString(), BarcodeFormat.QR_CODE, 200, 200, hints)
                    // Width and height are read back from the matrix rather than assumed to be the
                    // requested 200.
                    val width = bitMatrix.width
                    val height = bitMatrix.height
                    // Row-major layout: pixel (x, y) sits at y * width + x, so with width 200 the
                    // pixel (5, 2) is at index 405.
                    val pixels = IntArray(width * height)

                    (0 until height).forEach { y ->
                        val offset = y * width
                        (0 until width).forEach { x ->
                            pixels[offset + x] = when (bitMatrix.get(x, y)) {
                                true -> Color.BLACK
                                false -> Color.WHITE
                            }
                        }
                    }
                    qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    // Stride equals width because each row in pixels is exactly one bitmap row
                    // with no padding.
                    qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                } catch (e: Exception) {
                    // Any failure, such as a WriterException from encode, leaves the bitmap null.
                    qrBitmap = null
                }
            }
            qrImage.setImageBitmap(qrBitmap)
        }

        (::args.invoke().receiptSlip.let { Resource.Success(it) }).also(viewModel.mutableResult::setValue)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
