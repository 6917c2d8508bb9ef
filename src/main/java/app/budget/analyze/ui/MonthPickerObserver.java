package app.budget.analyze.ui;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeFragment;
import com.whiteelephant.monthpicker.MonthPickerDialog;

public final class MonthPickerObserver implements Observer {

    public final BudgetingAnalyzeFragment fragment;

    public MonthPickerObserver(BudgetingAnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        BudgetingAnalyzeFragment host = this.fragment;
        AnalyzeEvent state = (AnalyzeEvent) it;
        // The back icon posts ShownEvent, the month row HiddenEvent.
        if (state instanceof AnalyzeEvent.ShownEvent) {
            host.getNavController().popBackStack();
        } else if (state instanceof AnalyzeEvent.HiddenEvent) {
            // The dialog opens on the view model's current month and year.
            MonthPickerDialog.Builder monthYearPickerDialog = new MonthPickerDialog.Builder(host.requireContext(),
                    new BudgetingAnalyzeFragmentRef(host),
                    host.getViewModel().getYear(),
                    host.getViewModel().getMonth()
            );
            // Selectable years run ten either side of the current year, so year 2000 gives 1990 to
            // 2010. Months are zero-based, 0 to 11, matching Calendar.JANUARY to
            // Calendar.DECEMBER, so every month can be picked.
            monthYearPickerDialog
                    .setActivatedMonth(host.getViewModel().getMonth())
                    .setActivatedYear(host.getViewModel().getYear())
                    .setMinMonth(0)
                    .setMaxMonth(11)
                    .setMinYear(host.getViewModel().getYear() - 10)
                    .setMaxYear(host.getViewModel().getYear() + 10)
                    .build()
                    .show();
        }
    }
}
