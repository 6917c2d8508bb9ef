/*
 * Reformats each posted month string from the M/yyyy pattern into the MMMM yyyy pattern, using the
 * view model's locale, and shows it in the month text view.
 */
package app.budgeting.landing;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.budgeting.binding.BudgetingLandingBinding;
import app.ui.state.TextUtilsKt;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LandingMonthObserver implements Observer {
    public final BudgetingLandingFragment fragment;

    public LandingMonthObserver(BudgetingLandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String month = (String) obj;
        BudgetingLandingBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView monthTV = binding.monthTV;
        // In these patterns, M is the month number, MMMM is the full month name in the given
        // locale, and yyyy is the year. The input must match the first pattern.
        monthTV.setText(TextUtilsKt.formatDate(month, "M/yyyy", "MMMM yyyy", fragment.getViewModel().getLocale()));
    }
}
