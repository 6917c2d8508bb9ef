/*
 * Calls the fragment's confirmInput when the done action fires in the attached text field.
 */
package app.budgeting.landing;

import android.view.KeyEvent;
import android.widget.TextView;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;

public final class LandingEditorActionListener implements TextView.OnEditorActionListener {
    public final BudgetingLandingFragment fragment;

    public LandingEditorActionListener(BudgetingLandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is the IME "done" action
        if (i == 6) {
            fragment.confirmInput();
        }
        // Not consuming the event lets the default done behaviour run after confirmInput.
        return false;
    }
}
