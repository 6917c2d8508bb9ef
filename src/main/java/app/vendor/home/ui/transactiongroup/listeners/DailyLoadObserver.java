/*
 * Watches a Boolean for the daily transaction screen and, when it is true, starts the
 * return-lunch-card request through the view model's launchRequest. launchRequest receives the
 * suspend call as a lambda that takes a continuation.
 */
package app.vendor.home.ui.transactiongroup.listeners;

import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.DailyTransactionFragment;
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.DailyTransactionViewModel;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DailyLoadObserver implements Observer {
    public final DailyTransactionFragment fragment;

    public DailyLoadObserver(DailyTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DailyTransactionFragment dailyTransactionFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = DailyTransactionFragment.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(dailyTransactionFragment, "this$0");
        // Null and false emissions are ignored, so only a true value launches a request, and each
        // true emission launches a new one.
        if (bool != null && bool.booleanValue()) {
            DailyTransactionViewModel viewModel = dailyTransactionFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            viewModel.launchRequest(continuation -> DailyReturnLunchCardCoroutineKt.dailyReturnLunchCard(viewModel, continuation));
        }
    }
}
