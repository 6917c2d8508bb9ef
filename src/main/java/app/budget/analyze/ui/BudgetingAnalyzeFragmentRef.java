/*
 * Receives the month and year chosen in the month picker and stores them in the view model. It
 * also builds the history date text and asks for the analysis to be fetched again.
 */
package app.budget.analyze.ui;

import com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeFragment;

import com.whiteelephant.monthpicker.MonthPickerDialog;

public final class BudgetingAnalyzeFragmentRef implements MonthPickerDialog.OnDateSetListener {

    public final BudgetingAnalyzeFragment fragment;

    public BudgetingAnalyzeFragmentRef(BudgetingAnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(MonthPickerDialog dialog, int month, int year) {
        // Store the picked month and year.
        fragment.getViewModel().getClickMonth().setValue(month);

        fragment.getViewModel().getClickYear().setValue(year);
        // This is evaluated left to right, so month + 1 is integer addition before the join. The
        // zero-based month 11 gives text starting "12/", which is the M/yyyy form that
        // MonthTitleObserver parses.
        fragment.getViewModel().historyDate.setValue(month + 1 + "/" + year);
        // The analysis is fetched again for the picked month.
        fragment.getViewModel().getBudgetStats();
    }
}
