/*
 * Forwards each non-null month from a month LiveData to the transaction history view model's
 * updateMonth.
 */
package app.vendor.transactionhistory.ui;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_vendor_home.ui.month_selector.model.MonthInfoUiModel;
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment;

public final class MonthSelectedObserver implements Observer {

    public final TransactionHistoryFragment fragment;

    public MonthSelectedObserver(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        TransactionHistoryFragment historyFragment = this.fragment;
        MonthInfoUiModel monthInfo = (MonthInfoUiModel) value;
        int defaultIndex = TransactionHistoryFragment.DEFAULT_INDEX;
        // A null value is skipped, so it never reaches updateMonth; SwipeRefreshListener makes the
        // same call with the current month.
        if (monthInfo != null) {
            historyFragment.getViewModel().updateMonth(monthInfo);
        }
    }
}
