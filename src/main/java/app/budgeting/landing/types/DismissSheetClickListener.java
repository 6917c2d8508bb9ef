/*
 * Click handler that closes the expense-type bottom sheet it was built for by calling dismiss() on
 * it.
 */
package app.budgeting.landing.types;

import android.view.View;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.expenseType.ExpenseTypeBottomSheet;

public final class DismissSheetClickListener implements View.OnClickListener {
    public final ExpenseTypeBottomSheet sheet;

    public DismissSheetClickListener(ExpenseTypeBottomSheet expenseTypeBottomSheet) {
        this.sheet = expenseTypeBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so every view wired to this listener closes the same sheet.
        ExpenseTypeBottomSheet expenseTypeBottomSheet = this.sheet;
        int i = ExpenseTypeBottomSheet.DEFAULT_INDEX;
        expenseTypeBottomSheet.dismiss();
    }
}
