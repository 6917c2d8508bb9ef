/*
 * Opens the request statement screen on click by following the nav graph action from transaction
 * history to that fragment.
 */
package app.vendor.transactionhistory.ui;

import android.view.View;

import app.ui.base.BaseFragment;
import app.util.MessageUtils;

import com.telrobex.android.R;
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment;

public final class RequestStatementClickListener implements View.OnClickListener {

    public final TransactionHistoryFragment fragment;

    public RequestStatementClickListener(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        int defaultIndex = TransactionHistoryFragment.DEFAULT_INDEX;
        // The arguments Bundle is null, so the destination receives no arguments from this click.
        MessageUtils.navigate(baseFragment.getNavController(), R.id.action_transactionHistoryFragment_to_requestStatementFragment, null);
    }
}
