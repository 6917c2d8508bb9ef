/*
 * Formats each posted string with TextUtilsKt.formatAmount, using the view model's language, and
 * writes the result into the amount text view of the book-expense layout. The fragment's binding
 * must already be set when a value arrives.
 */
package app.budgeting.landing;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.budgeting.binding.BudgetingLandingBinding;
import app.ui.state.TextUtilsKt;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionObserver implements Observer {
    public final BudgetingLandingFragment fragment;

    public DescriptionObserver(BudgetingLandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String value = (String) obj;
        BudgetingLandingBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView amountTV = binding.bookExpenseLayout.amountTV;
        amountTV.setText(TextUtilsKt.formatAmount(value, fragment.getViewModel().getLanguage()));
    }
}
