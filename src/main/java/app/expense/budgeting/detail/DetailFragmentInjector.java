/*
 * Injection entry point that BaseDetailFragment reaches through its component to fill a
 * BudgetingDetailFragment.
 */
package app.expense.budgeting.detail;

import com.telrobex.android.feature_expense_management.ui.budgetingDetail.BudgetingDetailFragment;

public interface DetailFragmentInjector {
    void inject(BudgetingDetailFragment fragment);
}
