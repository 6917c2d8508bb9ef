/*
 * Runnable that asks the payment-slip fragment to request permissions if needed.
 * PaymentSlipScheduleTask posts it with a half-second delay.
 */
package app.ui.employee.paymentslip;

import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipFragment;

public final class PaymentSlipDelayedNavigation implements Runnable {
    public final PaymentSlipFragment fragment;

    public PaymentSlipDelayedNavigation(PaymentSlipFragment paymentSlipFragment) {
        this.fragment = paymentSlipFragment;
    }

    @Override
    public final void run() {
        fragment.requestPermissionsIfNeeded();
    }
}
