/*
 * Sends the user to the home destination when a CloseAction arrives; any other action, or null, is
 * ignored.
 */
package app.vendor.receiptslip.nav;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipFragment;

import app.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptSlipObserver implements Observer {
    public final ReceiptSlipFragment $fragment;

    public ReceiptSlipObserver(ReceiptSlipFragment receiptSlipFragment) {
        this.$fragment = receiptSlipFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment baseFragment = this.$fragment;
        // A value of another type fails this cast.
        ReceiptSlipNavAction receiptSlipNavAction = (ReceiptSlipNavAction) obj;
        int i = ReceiptSlipFragment.DEFAULT_INDEX;
        // The fragment captured at construction must be non-null here.
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        if (receiptSlipNavAction instanceof ReceiptSlipNavAction.CloseAction) {
            baseFragment.navigateToHome();
        }
    }
}
