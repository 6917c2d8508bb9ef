/*
 * Observes the analysis total as a string and writes it into the fragment's total text view. The
 * string goes through formatBaht with the user's cached language and the fragment's context.
 */
package app.budget.analyze.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeFragment;

import app.budgeting.binding.BudgetingAnalyzeBinding;
import app.ui.state.TextUtilsKt;

public final class AmountObserver implements Observer {

    public final BudgetingAnalyzeFragment fragment;

    public AmountObserver(BudgetingAnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        BudgetingAnalyzeFragment host = this.fragment;
        // The cast assumes the LiveData emits String values; any other type throws
        // ClassCastException.
        String str = (String) it;
        BudgetingAnalyzeBinding budgetingAnalyzeBinding = host.binding;
        TextView textView = budgetingAnalyzeBinding.totalText;
        // requireContext() throws if the fragment is not attached, so this observer must only fire
        // while the host is attached.
        textView.setText(TextUtilsKt.formatBaht(str, host.getViewModel().userCache.getLanguage(), host.requireContext()));
    }
}
