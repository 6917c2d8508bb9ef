/*
 * Shows the exception carried by each emitted Resource through the base fragment's error display.
 */
package app.vendor.transactionhistory.ui;

import androidx.lifecycle.Observer;

import app.ui.base.BaseFragment;
import app.data.state.Resource;

import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment;

public final class ResultErrorObserver implements Observer {

    public final TransactionHistoryFragment fragment;

    public ResultErrorObserver(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        BaseFragment baseFragment = this.fragment;
        Resource resource = (Resource) value;
        int defaultIndex = TransactionHistoryFragment.DEFAULT_INDEX;
        // Only a non-null result of getUnhandledException is shown, and a null result ignores the
        // emission; a null Resource itself would throw NullPointerException on this call.
        Exception exception = resource.getUnhandledException();
        if (exception != null) {
            baseFragment.showError(exception);
        }

    }
}
