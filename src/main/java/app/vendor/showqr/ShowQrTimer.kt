/*
 * After three seconds, hides the payment success card, then sends the view model an
 * OnShowReceiptSlipEvent with the held confirmation data and the saved language.
 */
package app.vendor.showqr

import android.os.CountDownTimer
import android.view.View
import app.core.util.getSavedLanguage
import com.telrobex.android.feature_scan_qr.domain.model.EmployeeConfirmationData
import com.telrobex.android.feature_vendor_create_order.ui.showqr.VendorShowQrFragment

internal class ShowQrTimer(
    private val fragment: VendorShowQrFragment,
    private val data: EmployeeConfirmationData
) :
    CountDownTimer(3000, 1000) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        fragment.binding.paymentSuccessfulCard.visibility = View.GONE
        fragment.viewModel.handleIntent(
            ShowQrEvent.OnShowReceiptSlipEvent(
                data,
                fragment.requireContext().getSavedLanguage()
            )
        )
    }
}
