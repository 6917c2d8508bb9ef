/*
 * Runnable that posts PaymentSlipDelayedNavigation to run 500 milliseconds later.
 */
package app.ui.employee.paymentslip;

import android.os.Handler;

import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipFragment;

public final class PaymentSlipScheduleTask implements Runnable {
    public final PaymentSlipFragment fragment;

    public PaymentSlipScheduleTask(PaymentSlipFragment paymentSlipFragment) {
        this.fragment = paymentSlipFragment;
    }

    @Override
    public final void run() {
        // A Handler built with no argument uses the current thread's Looper, so run must execute
        // on a thread that has one, such as the main thread.
        new Handler().postDelayed(new PaymentSlipDelayedNavigation(fragment), 500L);
    }
}
