/*
 * Shows each posted total in the total amount text view, formatted by TextUtilsKt.formatBaht with
 * the view model's language and the fragment's context.
 */
package app.budgeting.landing;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.budgeting.binding.BudgetingLandingBinding;
import app.ui.state.TextUtilsKt;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryObserver implements Observer {
    public final BudgetingLandingFragment fragment;

    public SummaryObserver(BudgetingLandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String total = (String) obj;
        BudgetingLandingBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView totalAmountTV = binding.totalAmountTV;
        String language = fragment.getViewModel().getLanguage();
        // requireContext throws IllegalStateException when the fragment is not attached, so values
        // must only arrive while it is attached.
        Context context = fragment.requireContext();
        totalAmountTV.setText(TextUtilsKt.formatBaht(total, language, context));
    }
}
