/*
 * Handles the back button on the weekly transaction screen by popping the fragment's navigation
 * back stack, which returns to the destination that opened it.
 */
package app.vendor.home.ui.transactiongroup.listeners;

import android.view.View;

import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.WeeklyTransactionFragment;

import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklyBackClickListener implements View.OnClickListener {
    public final WeeklyTransactionFragment fragment;

    public WeeklyBackClickListener(WeeklyTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment weeklyTransactionFragment = this.fragment;
        int i = WeeklyTransactionFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(weeklyTransactionFragment, "this$0");
        // popBackStack returns false when nothing could be popped, and that result is ignored
        // here.
        weeklyTransactionFragment.getNavController().popBackStack();
    }
}
