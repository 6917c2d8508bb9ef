package app.budget.analyze.ui;

import com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeFragment;

/**
 * Member injector that generatedComponent() is cast to when the fragment injects itself.
 */
public interface FragmentInjector {

    void inject(BudgetingAnalyzeFragment fragment);
}
