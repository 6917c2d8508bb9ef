/*
 * Leaves the payment-slip flow when a back-navigation event arrives; other events are ignored.
 */
package app.ui.employee.paymentslip;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipFragment;

public final class PaymentSlipStateObserver implements Observer {
    public final PaymentSlipFragment fragment;

    public PaymentSlipStateObserver(PaymentSlipFragment paymentSlipFragment) {
        this.fragment = paymentSlipFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast fails with ClassCastException for any value that is not a PaymentSlipNavEvent.
        PaymentSlipNavEvent event = (PaymentSlipNavEvent) obj;
        if (event instanceof PaymentSlipNavEvent.PaymentSlipNavBackEvent) {
            fragment.exitFlow();
        }
    }
}
