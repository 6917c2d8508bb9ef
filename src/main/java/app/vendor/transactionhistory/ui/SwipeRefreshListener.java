/*
 * Reloads transaction history on a swipe-to-refresh gesture by passing the current month back to
 * the view model's updateMonth, the same call MonthSelectedObserver makes when a month is picked.
 */
package app.vendor.transactionhistory.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrobex.android.feature_vendor_home.ui.month_selector.model.MonthInfoUiModel;
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment;
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryViewModel;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final TransactionHistoryFragment fragment;

    public SwipeRefreshListener(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        TransactionHistoryFragment historyFragment = this.fragment;
        int defaultIndex = TransactionHistoryFragment.DEFAULT_INDEX;
        TransactionHistoryViewModel viewModel = historyFragment.getViewModel();
        // The month is read from monthInfoState at the moment of the gesture, so the reload always
        // follows the latest selection.
        MonthInfoUiModel monthInfo = viewModel.monthInfoState.getValue();
        // With no month selected yet, the gesture requests nothing.
        if (monthInfo != null) {
            viewModel.updateMonth(monthInfo);
        }

    }
}
