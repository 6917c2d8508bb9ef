/*
 * Starts a history refresh when the observed Boolean is true, by launching a new
 * RefreshHistoryTask bound to the fragment's view model.
 */
package app.home.history;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_home.ui.transactionhistory.EmployeeTransactionHistoryFragment;
import com.telrobex.android.feature_home.ui.transactionhistory.EmployeeTransactionHistoryViewModel;

public final class TransactionHistoryRefreshObserver implements Observer {

    public final EmployeeTransactionHistoryFragment fragment;

    public TransactionHistoryRefreshObserver(EmployeeTransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EmployeeTransactionHistoryFragment fragment = this.fragment;
        Boolean refresh = (Boolean) obj;
        // Null and false both do nothing, so only an explicit true triggers a refresh; each true
        // value launches a separate task.
        if (refresh != null && refresh) {
            EmployeeTransactionHistoryViewModel viewModel = fragment.getViewModel();
            viewModel.launch(new RefreshHistoryTask(viewModel, null));
        }
    }
}
