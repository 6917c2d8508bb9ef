package app.vendor.home.ui.transactiongroup.listeners;

import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.WeeklyTransactionFragment;
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.WeeklyTransactionViewModel;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches a Boolean for the weekly transaction screen and, when it is true, starts the
 * return-lunch-card request through the view model's launchRequest. launchRequest receives the
 * suspend call as a lambda that takes a continuation.
 */
public final class WeeklyLoadObserver implements Observer {
    public final WeeklyTransactionFragment fragment;

    public WeeklyLoadObserver(WeeklyTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WeeklyTransactionFragment weeklyTransactionFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = WeeklyTransactionFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(weeklyTransactionFragment, "this$0");
        // Null and false emissions are ignored, so only a true value launches a request, and each
        // true emission launches a new one.
        if (bool != null && bool.booleanValue()) {
            WeeklyTransactionViewModel viewModel = weeklyTransactionFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            viewModel.launchRequest(continuation -> WeeklyReturnLunchCardCoroutineKt.weeklyReturnLunchCard(viewModel, continuation));
        }
    }
}
