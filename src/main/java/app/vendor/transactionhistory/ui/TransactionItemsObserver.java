/*
 * Shows each emitted total balance model as the only row of the fragment's filter adapter.
 */
package app.vendor.transactionhistory.ui;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment;

import app.vendor.home.transaction.model.TotalBalanceUiModel;
import kotlin.collections.CollectionsKt;

public final class TransactionItemsObserver implements Observer {

    public final TransactionHistoryFragment fragment;

    public TransactionItemsObserver(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        TransactionHistoryFragment historyFragment = this.fragment;
        // The model is wrapped in a one-element list and submitted to getFilterAdapter's result,
        // cast to TotalBalanceAdapter, so each emission replaces the previous row.
        TotalBalanceUiModel totalBalance = (TotalBalanceUiModel) value;
        int defaultIndex = TransactionHistoryFragment.DEFAULT_INDEX;
        ((TotalBalanceAdapter) historyFragment.getFilterAdapter()).submitList(CollectionsKt.listOf(totalBalance));
    }
}
