/*
 * Rebuilds the filter state's total balance model when the selected month changes: the month label
 * is reformatted while the current balance text is kept. StatementStateObserver writes the same
 * LiveData the other way round, replacing the balance and keeping the label, so each update keeps
 * the other's field.
 */
package app.vendor.transactionhistory.ui;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_vendor_home.ui.month_selector.model.MonthInfoUiModel;
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryViewModel;

import app.vendor.home.transaction.model.TotalBalanceUiModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class MonthChangeObserver implements Observer {

    public final TransactionHistoryViewModel viewModel;

    public MonthChangeObserver(TransactionHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        TransactionHistoryViewModel historyViewModel = this.viewModel;
        MonthInfoUiModel monthInfo = (MonthInfoUiModel) value;
        MutableLiveData state = historyViewModel.filterState;
        // currencyCode is the argument used to format the month; while it is null an
        // uninitialized-property exception named locale is thrown, so this observer needs
        // currencyCode to be set before a month arrives.
        String locale = historyViewModel.currencyCode;
        if (locale != null) {
            String dateInfo = monthInfo.formatMonthYear(locale);
            TotalBalanceUiModel current = historyViewModel.filterState.getValue();
            String balance = current != null ? current.totalBalance : null;
            String totalBalance = balance;
            // With no current model or no balance yet, the balance becomes an empty string; e.g. a
            // current balance of "1,250" carries over unchanged next to the new month label.
            if (balance == null) {
                totalBalance = "";
            }

            // The third constructor argument is read from userRepository.getShopName() on every
            // change rather than copied from the old model.
            String currency = historyViewModel.userRepository.getShopName();
            state.setValue(new TotalBalanceUiModel(dateInfo, totalBalance, currency));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("locale");
            throw null;
        }
    }
}
