/*
 * Handles the back button on the daily transaction screen by popping the fragment's navigation
 * back stack, which returns to the destination that opened it.
 */
package app.vendor.home.ui.transactiongroup.listeners;

import android.view.View;

import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.DailyTransactionFragment;

import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DailyBackClickListener implements View.OnClickListener {
    public final DailyTransactionFragment fragment;

    public DailyBackClickListener(DailyTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment dailyTransactionFragment = this.fragment;
        int i = DailyTransactionFragment.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(dailyTransactionFragment, "this$0");
        // popBackStack returns false when nothing could be popped, and that result is ignored
        // here.
        dailyTransactionFragment.getNavController().popBackStack();
    }
}
