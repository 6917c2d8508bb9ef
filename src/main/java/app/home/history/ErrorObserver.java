/*
 * Passes the unhandled exception of each observed Resource to the history fragment's showError; a
 * Resource without one causes no action.
 */
package app.home.history;

import androidx.lifecycle.Observer;

import app.data.state.Resource;
import app.ui.base.BaseFragment;

import com.telrobex.android.feature_home.ui.transactionhistory.EmployeeTransactionHistoryFragment;

public final class ErrorObserver implements Observer {

    public final EmployeeTransactionHistoryFragment fragment;

    public ErrorObserver(EmployeeTransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment fragment = this.fragment;
        // Each observed value must be a Resource; any other type fails at the cast.
        Resource resource = (Resource) obj;
        Exception error = resource.getUnhandledException();
        if (error != null) {
            fragment.showError(error);
        }
    }
}
