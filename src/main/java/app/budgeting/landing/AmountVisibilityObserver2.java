/*
 * Collapses the amount edit field into its read-only label when a Boolean LiveData emits false.
 * That happens only when the field is visible and the view model's amount parses to more than
 * zero; otherwise both views stay as they are. The fragment's binding must be set while this
 * observer runs, since each binding read that finds null throws.
 */
package app.budgeting.landing;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;

import app.budgeting.binding.BudgetingLandingBinding;
import app.ui.state.TextUtilsKt;

public final class AmountVisibilityObserver2 implements Observer {
    public final BudgetingLandingFragment fragment;

    public AmountVisibilityObserver2(BudgetingLandingFragment budgetingLandingFragment) {
        this.fragment = budgetingLandingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BudgetingLandingFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = BudgetingLandingFragment.DEFAULT_INDEX;
        // A true emission leaves both views untouched.
        if (!bool.booleanValue()) {
            BudgetingLandingBinding budgetingLandingBinding = fragment.binding;
            if (budgetingLandingBinding != null) {
                EditText editText = budgetingLandingBinding.itemBookBinding.amountEdt;
                boolean z = true;
                // Only a visible field can be collapsed. A field that is already GONE skips the
                // whole block, so the label's visibility is not recomputed here.
                if (editText.getVisibility() == 0) {
                    String value = fragment.getViewModel().amount.getValue();
                    // A null amount counts as 0.0 and fails the strictly-greater test. Any other
                    // amount is parsed with the view model's locale code, so a value that parses
                    // to 12.5 passes the test and a value that parses to 0 does not.
                    if ((value == null ? 0.0d : TextUtilsKt.parseAmount(value, fragment.getViewModel().getLocaleCode())) > ((double) 0)) {
                        BudgetingLandingBinding budgetingLandingBinding2 = fragment.binding;
                        if (budgetingLandingBinding2 != null) {
                            EditText editText2 = budgetingLandingBinding2.itemBookBinding.amountEdt;
                            BudgetingLandingBinding budgetingLandingBinding3 = fragment.binding;
                            if (budgetingLandingBinding3 != null) {
                                EditText editText3 = budgetingLandingBinding3.itemBookBinding.amountEdt;
                                if (editText3.getVisibility() == 0) {
                                    z = false;
                                }
                                // The visibility is toggled from its current state. Since this
                                // branch is reached only with the field VISIBLE, z becomes false
                                // and the field is set to GONE (8).
                                editText2.setVisibility(z ? 0 : 8);
                                BudgetingLandingBinding budgetingLandingBinding4 = fragment.binding;
                                if (budgetingLandingBinding4 != null) {
                                    View amountLayout = budgetingLandingBinding4.itemBookBinding.amountTVLayout;
                                    BudgetingLandingBinding budgetingLandingBinding5 = fragment.binding;
                                    if (budgetingLandingBinding5 != null) {
                                        EditText editText4 = budgetingLandingBinding5.itemBookBinding.amountEdt;
                                        // The amount label shows only while the edit field is hidden and an amount is set
                                        boolean showLayout = false;
                                        if (editText4.getVisibility() != 0) {
                                            CharSequence amount = fragment.getViewModel().amount.getValue();
                                            showLayout = amount != null && amount.length() != 0;
                                        }
                                        // Right after the field is hidden for an amount above
                                        // zero, the amount string is non-empty, so the label ends
                                        // up VISIBLE (0).
                                        amountLayout.setVisibility(showLayout ? 0 : 8);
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
            } else {
                throw null;
            }
        }
    }
}
