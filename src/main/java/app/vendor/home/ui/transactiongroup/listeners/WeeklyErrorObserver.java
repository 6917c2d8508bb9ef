/*
 * Observes weekly transaction Resource values and shows the unhandled exception of an error state
 * through the fragment's showError. Any other Resource type, and an error with no unhandled
 * exception, is ignored.
 */
package app.vendor.home.ui.transactiongroup.listeners;

import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.WeeklyTransactionFragment;

import app.data.state.Resource;
import app.ui.base.BaseFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklyErrorObserver implements Observer {
    public final WeeklyTransactionFragment fragment;

    public WeeklyErrorObserver(WeeklyTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment weeklyTransactionFragment = this.fragment;
        Resource resource = (Resource) obj;
        int i = WeeklyTransactionFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(weeklyTransactionFragment, "this$0");
        // Only Resource.Error is inspected here, unlike the request-statement observer, which
        // inspects every Resource.
        if (resource instanceof Resource.Error) {
            Exception exception = resource.getUnhandledException();
            if (exception != null) {
                weeklyTransactionFragment.showError(exception);
            }
        }
    }
}
