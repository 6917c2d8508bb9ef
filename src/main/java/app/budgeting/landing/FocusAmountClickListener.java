/*
 * Click handler on the landing screen that ends any editing of the note and amount fields. It
 * clears focus from both fields first. Then, for each field in turn, the fragment recomputes the
 * amount views' visibility and hides the soft keyboard for that field. The binding must be
 * non-null each time it is read, or the handler throws.
 */
package app.budgeting.landing;

import android.view.View;
import android.widget.EditText;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;

import app.budgeting.binding.BudgetingLandingBinding;

public final class FocusAmountClickListener implements View.OnClickListener {
    public final BudgetingLandingFragment fragment;

    public FocusAmountClickListener(BudgetingLandingFragment budgetingLandingFragment) {
        this.fragment = budgetingLandingFragment;
    }

    @Override
    public final void onClick(View view) {
        BudgetingLandingFragment fragment = this.fragment;
        int i = BudgetingLandingFragment.DEFAULT_INDEX;
        BudgetingLandingBinding budgetingLandingBinding = fragment.binding;
        if (budgetingLandingBinding != null) {
            // Both fields lose focus before either visibility update or keyboard call runs.
            budgetingLandingBinding.itemBookBinding.noteEdt.clearFocus();
            BudgetingLandingBinding budgetingLandingBinding2 = fragment.binding;
            if (budgetingLandingBinding2 != null) {
                budgetingLandingBinding2.itemBookBinding.amountEdt.clearFocus();
                BudgetingLandingBinding budgetingLandingBinding3 = fragment.binding;
                if (budgetingLandingBinding3 != null) {
                    EditText editText = budgetingLandingBinding3.itemBookBinding.noteEdt;
                    // updateAmountVisibility runs once before each keyboard call, so it runs twice
                    // per click, once for the note field and once for the amount field.
                    fragment.updateAmountVisibility();
                    fragment.hideKeyboardFor(editText);
                    BudgetingLandingBinding budgetingLandingBinding4 = fragment.binding;
                    if (budgetingLandingBinding4 != null) {
                        EditText editText2 = budgetingLandingBinding4.itemBookBinding.amountEdt;
                        fragment.updateAmountVisibility();
                        fragment.hideKeyboardFor(editText2);
                        return;
                    }
                    throw null;
                }
                throw null;
            }
            throw null;
        }
        throw null;
    }
}
