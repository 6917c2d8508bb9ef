/*
 * Fills the date title whenever the observed value changes. It reads the view model's current
 * historyDate rather than the emitted string, and reformats it from month/year text into a full
 * month and year. That happens in Thai or not, depending on the cached user language.
 */
package app.budget.analyze.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeFragment;
import com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeViewModel;

import app.budgeting.binding.BudgetingAnalyzeBinding;
import app.ui.state.TextUtilsKt;

public final class MonthTitleObserver implements Observer {

    public final BudgetingAnalyzeFragment fragment;

    public MonthTitleObserver(BudgetingAnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        BudgetingAnalyzeFragment host = this.fragment;
        String str = (String) it;
        BudgetingAnalyzeBinding budgetingAnalyzeBinding = host.binding;
        TextView textView = budgetingAnalyzeBinding.dateText;
        BudgetingAnalyzeViewModel viewModel = host.getViewModel();
        String date = viewModel.historyDate.getValue();
        // "12/…" in M/yyyy becomes the full month name plus the year under MMMM yyyy. A null
        // historyDate sets null text, which leaves the view empty.
        textView.setText(date != null ? TextUtilsKt.formatDate(date, "M/yyyy", "MMMM yyyy", viewModel.userCache.isThaiLanguage()) : null);
    }
}
