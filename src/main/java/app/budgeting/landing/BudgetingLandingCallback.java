/*
 * Declares the one method a generated component uses to inject a BudgetingLandingFragment's
 * dependencies.
 */
package app.budgeting.landing;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;

public interface BudgetingLandingCallback {
    void inject(BudgetingLandingFragment budgetingLandingFragment);
}
