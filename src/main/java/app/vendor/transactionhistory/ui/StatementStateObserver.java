/*
 * Rebuilds the filter state's total balance model whenever new transaction history data arrives:
 * the balance is replaced, the existing date label is kept and the shop name is read again.
 * MonthChangeObserver writes the same LiveData, keeping the balance and replacing the label, so
 * the date and the balance meet in one model.
 */
package app.vendor.transactionhistory.ui;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryViewModel;

import app.core.util.AppExtensionsKt;
import app.vendor.home.transaction.model.TotalBalanceUiModel;
import app.vendor.home.transaction.model.TransactionHistoryUiData;
import androidx.lifecycle.MediatorLiveData;

public final class StatementStateObserver implements Observer {

    public final TransactionHistoryViewModel viewModel;

    public StatementStateObserver(TransactionHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        TransactionHistoryViewModel historyViewModel = this.viewModel;
        TransactionHistoryUiData data = (TransactionHistoryUiData) value;
        MediatorLiveData<TotalBalanceUiModel> state = historyViewModel.filterState;
        // A missing model or label gives an empty date, e.g. when data arrives before any month
        // label has been written.
        TotalBalanceUiModel current = historyViewModel.filterState.getValue();
        String dateInfo = current != null ? current.dateInfo : null;
        if (dateInfo == null) {
            dateInfo = "";
        }

        // formatNumber turns the data's totalBalance into display text, and MonthChangeObserver
        // later copies that string as it is.
        String totalBalance = AppExtensionsKt.formatNumber(data.totalBalance);
        String currency = historyViewModel.userRepository.getShopName();
        state.setValue(new TotalBalanceUiModel(dateInfo, totalBalance, currency));
    }
}
