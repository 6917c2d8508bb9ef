/*
 * Passes a posted Resource's unhandled exception to BaseFragment.showError, but only when the
 * resource reports an error and actually holds an exception.
 */
package app.expense.budgeting.detail;

import androidx.lifecycle.Observer;

import app.data.state.Resource;
import app.ui.base.BaseFragment;

import com.telrobex.android.feature_expense_management.ui.budgetingDetail.BudgetingDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DetailErrorObserver implements Observer {
    public final BudgetingDetailFragment fragment;

    public DetailErrorObserver(BudgetingDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment base = this.fragment;
        Resource resource = (Resource) obj;
        // Comparing with TRUE treats a null isError as no error. An error without an exception is
        // silently ignored.
        if (Intrinsics.areEqual(resource.isError(), Boolean.TRUE)) {
            Exception exception = resource.getUnhandledException();
            if (exception != null) {
                base.showError(exception);
            }
        }
    }
}
