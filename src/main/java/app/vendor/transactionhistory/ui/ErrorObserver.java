/*
 * Shows each emitted exception on the transaction history fragment through its base fragment's
 * error display.
 */
package app.vendor.transactionhistory.ui;

import androidx.lifecycle.Observer;

import app.ui.base.BaseFragment;

import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment;

public final class ErrorObserver implements Observer {

    public final TransactionHistoryFragment fragment;

    public ErrorObserver(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        BaseFragment baseFragment = this.fragment;
        Exception exception = (Exception) value;
        int defaultIndex = TransactionHistoryFragment.DEFAULT_INDEX;
        // The value is cast to Exception without a check, so anything else emitted would throw
        // ClassCastException, while null is passed to showError as it is.
        baseFragment.showError(exception);
    }
}
