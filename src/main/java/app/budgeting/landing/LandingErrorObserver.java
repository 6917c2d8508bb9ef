/*
 * Shows an error through BaseFragment.showError when a posted Resource reports an error and
 * carries an unhandled exception.
 */
package app.budgeting.landing;

import androidx.lifecycle.Observer;

import app.data.state.Resource;
import app.ui.base.BaseFragment;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LandingErrorObserver implements Observer {
    public final BudgetingLandingFragment fragment;

    public LandingErrorObserver(BudgetingLandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment base = this.fragment;
        Resource resource = (Resource) obj;
        // isError is compared with TRUE, so a null result counts as no error. An error that
        // carries no exception shows nothing.
        if (Intrinsics.areEqual(resource.isError(), Boolean.TRUE)) {
            Exception exception = resource.getUnhandledException();
            if (exception != null) {
                base.showError(exception);
            }
        }
    }
}
