package app.home.history;

import androidx.lifecycle.Observer;

import app.ui.base.BaseFragment;

import com.telrobex.android.feature_home.ui.transactionhistory.EmployeeTransactionHistoryFragment;

public final class TransactionHistoryStateObserver implements Observer {

    public final EmployeeTransactionHistoryFragment fragment;

    public TransactionHistoryStateObserver(EmployeeTransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment fragment = this.fragment;
        TransactionHistoryState state = (TransactionHistoryState) obj;
        // Only TransactionClickAction (back icon, or a returned card) is acted on; every other history state is ignored, and a value that is
        // not a TransactionHistoryState fails at the cast.
        if (state instanceof TransactionHistoryState.TransactionClickAction) {
            fragment.getNavController().navigateUp();
        }
    }
}
