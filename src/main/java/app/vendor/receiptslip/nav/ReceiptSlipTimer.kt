/*
 * Hides the fragment's saved-to-album card once three seconds pass, and each one-second tick does
 * nothing. Callers must start it themselves.
 */
package app.vendor.receiptslip.nav

import android.os.CountDownTimer
import android.view.View
import com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipFragment

internal class ReceiptSlipTimer(private val fragment: ReceiptSlipFragment) :
    CountDownTimer(3000, 1000) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish()
    {
        fragment.binding.savedToAlbumCard.visibility = View.GONE
    }
}
