/*
 * Copies the attached view's focus state into the view model's isInputFocused value, both when the
 * view gains focus and when it loses it.
 */
package app.budgeting.landing;

import android.view.View;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;

public final class LandingFocusChangeListener implements View.OnFocusChangeListener {
    public final BudgetingLandingFragment fragment;

    public LandingFocusChangeListener(BudgetingLandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        fragment.getViewModel().isInputFocused.setValue(z);
    }
}
