/*
 * Watches a Resource result and passes its unhandled exception to the fragment's showError when
 * the result is marked as an error.
 */
package app.budget.analyze.ui;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeFragment;

import app.data.state.Resource;

public final class ErrorObserver implements Observer {

    public final BudgetingAnalyzeFragment fragment;

    public ErrorObserver(BudgetingAnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        BudgetingAnalyzeFragment host = this.fragment;
        Resource resource = (Resource) it;
        // Boolean.TRUE.equals treats a null isError as no error, so it cannot unbox and throw.
        if (Boolean.TRUE.equals(resource.isError())) {
            Exception exception = resource.getUnhandledException();
            // An error that carries no unhandled exception shows nothing.
            if (exception != null) {
                host.showError(exception);
            }
        }
    }
}
