/*
 * Shows the view model's selected date in the landing screen's date label whenever a non-null
 * string is emitted.
 */
package app.budgeting.landing;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;

import app.budgeting.binding.BudgetingLandingBinding;
import app.ui.state.TextUtilsKt;

public final class DateLabelObserver implements Observer {
    public final BudgetingLandingFragment fragment;

    public DateLabelObserver(BudgetingLandingFragment budgetingLandingFragment) {
        this.fragment = budgetingLandingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BudgetingLandingFragment fragment = this.fragment;
        String str = (String) obj;
        int i = BudgetingLandingFragment.DEFAULT_INDEX;
        // A null emission leaves the label untouched. For any other emission the emitted string
        // itself is not used; selectedDate is read again from the view model.
        if (str != null) {
            BudgetingLandingBinding budgetingLandingBinding = fragment.binding;
            if (budgetingLandingBinding != null) {
                TextView textView = budgetingLandingBinding.itemBookBinding.dateText;
                String value = fragment.getViewModel().selectedDate.getValue();
                // Both date patterns and the view model's Buddhist-era flag are passed to
                // TextUtilsKt.formatDate. A null selectedDate sets the label text to null.
                textView.setText(value != null ? TextUtilsKt.formatDate(value, "d/MM/yyyy", "dd-MM-yyyy", fragment.getViewModel().useBuddhistEra()) : null);
                return;
            }
            throw null;
        }
    }
}
