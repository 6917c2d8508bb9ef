/*
 * Hides the fragment's saved-to-album card when a three-second countdown ends. The one-second
 * ticks do nothing.
 */
package app.ui.employee.paymentslip

import android.os.CountDownTimer
import android.view.View
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipFragment

class PaymentSlipCountDownTimer(
    private val fragment: PaymentSlipFragment
) : CountDownTimer(3000, 1000) {

    override fun onTick(millisUntilFinished: Long) { /* Do nothing */ }

    override fun onFinish() {
        fragment.binding.savedToAlbumCard.visibility = View.GONE
    }
}
