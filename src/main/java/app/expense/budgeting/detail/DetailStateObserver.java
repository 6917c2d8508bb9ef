/*
 * Reacts to the detail screen's load events. Success hides the loading view. Failure first shows a
 * long snackbar with the get_expense_history_fail string and then hides the loading view.
 */
package app.expense.budgeting.detail;

import androidx.lifecycle.Observer;

import com.telrobex.android.R;
import com.telrobex.android.feature_expense_management.ui.budgetingDetail.BudgetingDetailFragment;

import app.core.util.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.Snackbar;

public final class DetailStateObserver implements Observer {
    public final BudgetingDetailFragment fragment;

    public DetailStateObserver(BudgetingDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        // Events are matched by equality against the Success and Failure instances, and any other
        // event leaves the loading view unchanged.
        if (Intrinsics.areEqual(event, Event.Success.INSTANCE)) {
            fragment.getLoadingView().hide();
        } else if (Intrinsics.areEqual(event, Event.Failure.INSTANCE)) {
            String string = fragment.getString(R.string.get_expense_history_fail);
            AppExtensionsKt.showSnackbar(fragment, string, Snackbar.LENGTH_LONG, SnackbarBlock.INSTANCE);
            fragment.getLoadingView().hide();
        }
    }
}
