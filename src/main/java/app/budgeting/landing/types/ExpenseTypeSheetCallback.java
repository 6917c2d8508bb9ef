/*
 * Declares the inject method that ExpenseTypeBottomSheetBase calls on its generated component when
 * the sheet attaches.
 */
package app.budgeting.landing.types;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.expenseType.ExpenseTypeBottomSheet;

public interface ExpenseTypeSheetCallback {
    void inject(ExpenseTypeBottomSheet expenseTypeBottomSheet);
}
