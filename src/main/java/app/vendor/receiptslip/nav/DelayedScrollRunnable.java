/*
 * When run, schedules a FinishRunnable for the same fragment 500 ms later.
 */
package app.vendor.receiptslip.nav;

import android.os.Handler;

import com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedScrollRunnable implements Runnable {
    public final ReceiptSlipFragment $fragment;

    public DelayedScrollRunnable(ReceiptSlipFragment receiptSlipFragment) {
        this.$fragment = receiptSlipFragment;
    }

    @Override
    public final void run() {
        ReceiptSlipFragment receiptSlipFragment = this.$fragment;
        int i = ReceiptSlipFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(receiptSlipFragment, "this$0");
        // The no-argument Handler binds to the calling thread's Looper, so run must execute on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new FinishRunnable(receiptSlipFragment), 500L);
    }
}
