/*
 * When run, asks the receipt slip fragment, through its BaseFragment method, to request
 * permissions if needed; DelayedScrollRunnable posts it after a 500 ms delay.
 */
package app.vendor.receiptslip.nav;

import com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipFragment;

import app.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FinishRunnable implements Runnable {
    public final ReceiptSlipFragment $fragment;

    public FinishRunnable(ReceiptSlipFragment receiptSlipFragment) {
        this.$fragment = receiptSlipFragment;
    }

    @Override
    public final void run() {
        BaseFragment baseFragment = this.$fragment;
        int i = ReceiptSlipFragment.DEFAULT_INDEX;
        // Fails fast if constructed with a null fragment.
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        baseFragment.requestPermissionsIfNeeded();
    }
}
