/*
 * Closes the transaction history screen on click by popping the fragment's navigation back stack.
 */
package app.vendor.transactionhistory.ui;

import android.view.View;

import app.ui.base.BaseFragment;

import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment;

public final class FragmentClickListener implements View.OnClickListener {

    public final TransactionHistoryFragment fragment;

    public FragmentClickListener(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        int defaultIndex = TransactionHistoryFragment.DEFAULT_INDEX;
        // popBackStack returns false when nothing could be popped, and that result is ignored
        // here.
        baseFragment.getNavController().popBackStack();
    }
}
