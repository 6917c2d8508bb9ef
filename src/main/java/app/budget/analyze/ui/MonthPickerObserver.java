package app.budget.analyze.ui;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeFragment;
import com.whiteelephant.monthpicker.MonthPickerView;
import com.whiteelephant.monthpicker.YearPickerView;

import com.whiteelephant.monthpicker.MonthPickerDialog;
import h.o.a.n_2;

public final class MonthPickerObserver implements Observer {

    public final BudgetingAnalyzeFragment fragment;

    public MonthPickerObserver(BudgetingAnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        BudgetingAnalyzeFragment host = this.fragment;
        BudgetingAnalyzeUiState state = (BudgetingAnalyzeUiState) it;
        if (state instanceof BudgetingAnalyzeUiState.LoadingState) {
            host.getNavController().popBackStack();
        } else if (state instanceof BudgetingAnalyzeUiState.ShowPickerState) {
            // The dialog opens on the view model's current month and year.
            MonthPickerDialog.Builder monthYearPickerDialog = new MonthPickerDialog.Builder(host.requireContext(),
                    new BudgetingAnalyzeFragmentRef(host),
                    host.getViewModel().getYear(),
                    host.getViewModel().getMonth()
            );
            monthYearPickerDialog.c = host.getViewModel().getMonth();
            monthYearPickerDialog.d = host.getViewModel().getYear();
            // Selectable years run ten either side of the current year, so year 2000 gives 1990 to
            // 2010.
            int minYear = host.getViewModel().getYear() - 10;
            int maxYear = host.getViewModel().getYear() + 10;
            // Months are zero-based, 0 to 11, matching Calendar.JANUARY to Calendar.DECEMBER, so
            // every month can be picked.
            monthYearPickerDialog.e = 0;
            monthYearPickerDialog.f = 11;
            if (minYear > maxYear) {
                throw new IllegalArgumentException("Minimum year should be less then Maximum year");
            }
            monthYearPickerDialog.g = minYear;
            monthYearPickerDialog.h = maxYear;
            if (minYear > maxYear) {
                throw new IllegalArgumentException("Minimum year should always smaller then maximum year.");
            } else if (monthYearPickerDialog.c < 0 || monthYearPickerDialog.c > 11) {
                throw new IllegalArgumentException("Activated month should always in between Minimum and maximum month.");
            } else if (monthYearPickerDialog.d < minYear || monthYearPickerDialog.d > maxYear) {
                throw new IllegalArgumentException("Activated year should always in between Minimum year and maximum year.");
            } else {
                monthYearPickerDialog.i = new MonthPickerDialog(monthYearPickerDialog.a, monthYearPickerDialog.b, monthYearPickerDialog.d, monthYearPickerDialog.c, null);

                // Lowest selectable month.
                int minMonth = monthYearPickerDialog.e;
                MonthPickerView minMonthView = monthYearPickerDialog.i.X;
                if (minMonth < 0 || minMonth > 11) {
                    throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
                }
                if (minMonth < 0 || minMonth > 11) {
                    throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
                }
                minMonthView.W.U = minMonth;

                // Highest selectable month.
                int maxMonth = monthYearPickerDialog.f;
                MonthPickerView maxMonthView = monthYearPickerDialog.i.X;
                if (maxMonth > 11 || maxMonth < 0) {
                    throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
                }
                if (maxMonth > 11 || maxMonth < 0) {
                    throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
                }
                maxMonthView.W.V = maxMonth;

                // Lowest selectable year.
                int lowestYear = monthYearPickerDialog.g;
                // The lower year bound is set first; the value computed here still uses the
                // previous Y and is recomputed below once Y is set.
                YearPickerView.b minYearAdapter = monthYearPickerDialog.i.X.U.U;
                minYearAdapter.X = lowestYear;
                minYearAdapter.Z = minYearAdapter.Y - lowestYear + 1;
                minYearAdapter.notifyDataSetInvalidated();

                // Highest selectable year.
                int highestYear = monthYearPickerDialog.h;
                YearPickerView.b maxYearAdapter = monthYearPickerDialog.i.X.U.U;
                maxYearAdapter.Y = highestYear;
                // With X at 1990 and Y at 2010 this gives 21.
                maxYearAdapter.Z = highestYear - maxYearAdapter.X + 1;
                maxYearAdapter.notifyDataSetInvalidated();

                // Activated month.
                int activatedMonth = monthYearPickerDialog.c;
                MonthPickerView activatedMonthView = monthYearPickerDialog.i.X;
                if (activatedMonth < 0 || activatedMonth > 11) {
                    throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
                }
                if (activatedMonth < 0 || activatedMonth > 11) {
                    throw new IllegalArgumentException("Month out of range please send months between Calendar.JANUARY, Calendar.DECEMBER");
                }
                activatedMonthView.W.W = activatedMonth;
                // The checks above keep activatedMonth within 0 to 11 for this array index.
                activatedMonthView.a0.setText(activatedMonthView.m0[activatedMonth]);

                // Activated year.
                int activatedYear = monthYearPickerDialog.d;
                MonthPickerView activatedYearView = monthYearPickerDialog.i.X;
                YearPickerView.b activatedYearAdapter = activatedYearView.U.U;
                if (activatedYear < activatedYearAdapter.X || activatedYear > activatedYearAdapter.Y) {
                    throw new IllegalArgumentException("activated date is not in range");
                }
                activatedYearAdapter.W = activatedYear;
                YearPickerView yearPickerView = activatedYearView.U;
                YearPickerView.b yearAdapter = yearPickerView.U;
                if (yearAdapter.W != activatedYear) {
                    yearAdapter.W = activatedYear;
                    yearAdapter.notifyDataSetChanged();
                }
                // Queued with View.post, so it runs on a later pass of the UI thread rather than
                // immediately.
                yearPickerView.post(new n_2(yearPickerView, activatedYear));
                activatedYearView.b0.setText(Integer.toString(activatedYear));

                // Shown only after every bound and selection has been applied.
                monthYearPickerDialog.i.show();
            }
        }
    }
}
