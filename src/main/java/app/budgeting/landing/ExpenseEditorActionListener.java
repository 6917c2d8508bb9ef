/*
 * Calls the fragment's submitExpense when the keyboard's done action fires in the text field this
 * listener is attached to.
 */
package app.budgeting.landing;

import android.view.KeyEvent;
import android.widget.TextView;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;

public final class ExpenseEditorActionListener implements TextView.OnEditorActionListener {
    public final BudgetingLandingFragment fragment;

    public ExpenseEditorActionListener(BudgetingLandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is the IME "done" action
        if (i == 6) {
            fragment.submitExpense();
        }
        // Returning false leaves the action unconsumed, so the platform's default handling of
        // done, such as closing the keyboard, still runs after submitting.
        return false;
    }
}
