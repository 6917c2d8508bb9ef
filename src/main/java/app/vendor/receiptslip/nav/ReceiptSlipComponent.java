/*
 * Entry point that the generated component is cast to for injecting ReceiptSlipFragment.
 */
package app.vendor.receiptslip.nav;

import com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipFragment;

public interface ReceiptSlipComponent {
    void inject(ReceiptSlipFragment receiptSlipFragment);
}
