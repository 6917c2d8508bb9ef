/*
 * Starts the return-lunch-card request through the transaction history view model when a Boolean
 * LiveData emits. Only a true value starts a request; null and false leave everything as it was.
 */
package app.vendor.transactionhistory.ui;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment;
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryViewModel;

import java.util.Objects;

public final class ConditionalLoadObserver implements Observer {

    public final TransactionHistoryFragment fragment;

    public ConditionalLoadObserver(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        TransactionHistoryFragment historyFragment = this.fragment;
        Boolean shouldLoad = (Boolean) value;
        int defaultIndex = TransactionHistoryFragment.DEFAULT_INDEX;
        // The null check comes first, so unboxing the Boolean cannot throw.
        if (shouldLoad != null && shouldLoad) {
            TransactionHistoryViewModel viewModel = historyFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            // launchRequest is handed a lambda that takes a continuation and calls returnLunchCard
            // with this view model, so how the suspending call runs is left to launchRequest.
            viewModel.launchRequest(continuation -> ReturnLunchCardContinuationKt.returnLunchCard(viewModel, continuation));
        }
    }
}
