/*
 * Opens the expense-type bottom sheet from the landing screen, starting it at half the height of
 * the screen's root view.
 */
package app.budgeting.landing;

import android.view.View;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;

import app.budgeting.binding.BudgetingLandingBinding;

public final class OpenBudgetSheetClickListener implements View.OnClickListener {
    public final BudgetingLandingFragment fragment;

    public OpenBudgetSheetClickListener(BudgetingLandingFragment budgetingLandingFragment) {
        this.fragment = budgetingLandingFragment;
    }

    @Override
    public final void onClick(View view) {
        BudgetingLandingFragment fragment = this.fragment;
        int i = BudgetingLandingFragment.DEFAULT_INDEX;
        BudgetingLandingBinding budgetingLandingBinding = fragment.binding;
        if (budgetingLandingBinding != null) {
            // Integer division halves the root height measured at click time, so a 1601-pixel root
            // gives a peek height of 800. A root with height 0 gives 0.
            int height = budgetingLandingBinding.getRoot().getHeight() / 2;
            fragment.getExpenseTypeBottomSheet().peekHeight = height;
            // The sheet is shown through the fragment's child fragment manager, using the sheet's
            // own tag.
            fragment.getExpenseTypeBottomSheet().show(fragment.getChildFragmentManager(), fragment.getExpenseTypeBottomSheet().getTag());
            return;
        }
        throw null;
    }
}
