/*
 * Injection entry point that the payment-slip base fragment casts its component to when it fills
 * the fragment's fields.
 */
package app.ui.employee.paymentslip;

import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipFragment;

public interface PaymentSlipFragmentInjector {
    void inject(PaymentSlipFragment fragment);
}
