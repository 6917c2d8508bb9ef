/*
 * Submits each emitted list of transaction history items to the fragment's group adapter,
 * replacing what it showed before.
 */
package app.vendor.transactionhistory.ui;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment;

import java.util.List;

import app.vendor.home.ui.click.TransactionHistoryGroupAdapter;

public final class TransactionListObserver implements Observer {

    public final TransactionHistoryFragment fragment;

    public TransactionListObserver(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        TransactionHistoryFragment historyFragment = this.fragment;
        // The list goes to getEmptyAdapter's result cast to TransactionHistoryGroupAdapter; a
        // different adapter type would throw ClassCastException.
        List items = (List) value;
        int defaultIndex = TransactionHistoryFragment.DEFAULT_INDEX;
        ((TransactionHistoryGroupAdapter) historyFragment.getEmptyAdapter()).submitList(items);
    }
}
