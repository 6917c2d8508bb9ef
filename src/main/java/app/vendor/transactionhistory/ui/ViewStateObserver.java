/*
 * Keeps the transaction adapter's selected tab in step with the view model by reading the view
 * model's tab index again on every emission.
 */
package app.vendor.transactionhistory.ui;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment;
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryViewModel;

public final class ViewStateObserver implements Observer {

    public final TransactionHistoryFragment fragment;

    public final TransactionHistoryViewModel viewModel;

    public ViewStateObserver(TransactionHistoryFragment fragment, TransactionHistoryViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        TransactionHistoryFragment historyFragment = this.fragment;
        TransactionHistoryViewModel historyViewModel = this.viewModel;
        // The emitted Boolean is ignored: any emission, true or false, triggers the update, and
        // the index comes from getTabIndex rather than from the value.
        Boolean changed = (Boolean) value;
        int defaultIndex = TransactionHistoryFragment.DEFAULT_INDEX;
        historyFragment.getTransactionAdapter().setSelectedTab(historyViewModel.getTabIndex());
    }
}
