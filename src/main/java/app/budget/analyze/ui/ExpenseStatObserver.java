/*
 * Takes a list of StatSummary and pushes it into the expense adapter. It then rebuilds the donut
 * chart with one section for each summary that has a percentage. Finally it shows the pie chart
 * layout only when the view model's budgetStatsList holds items.
 */
package app.budget.analyze.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.futured.donut.DonutProgressView;
import app.futured.donut.DonutSection;

import app.budgeting.binding.BudgetingAnalyzeBinding;

import com.telrobex.android.feature_expense_management.domain.model.StatSummary;
import com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Update Pie Chart and adapter.
 */
public final class ExpenseStatObserver implements Observer {

    public final BudgetingAnalyzeFragment fragment;

    public ExpenseStatObserver(BudgetingAnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        BudgetingAnalyzeFragment host = this.fragment;
        List<StatSummary> list = (List<StatSummary>) it;
        ExpenseAnalyzeAdapter expenseAnalyzeAdapter = host.adapter;
        // The adapter keeps a reference to the emitted list itself. notifyDataSetChanged then
        // rebinds every row, because no finer change set is computed.
        expenseAnalyzeAdapter.items = list;
        expenseAnalyzeAdapter.notifyDataSetChanged();
        DonutProgressView donutProgressView = host.donutChartView;
        // host.donutChartView is given an empty list before the new sections are sent to
        // binding.donutChart.
        donutProgressView.submitData(Collections.emptyList());
        ArrayList<DonutSection> arrayList = new ArrayList<>();

        for (StatSummary statSummary : list) {
            Number percent = statSummary.getPercent();
            // A summary with a null percent stays in the adapter list but gets no chart section.
            if (percent != null) {
                float floatValue = percent.floatValue();
                // The section name is the index from indexOf, which returns the first equal
                // element. With two equal summaries, both sections are named "0".
                arrayList.add(new DonutSection(
                        String.valueOf(list.indexOf(statSummary)),
                        statSummary.getColorId(),
                        floatValue)
                );
            }
        }

        BudgetingAnalyzeBinding budgetingAnalyzeBinding = host.binding;
        budgetingAnalyzeBinding.donutChart.submitData(arrayList);
        BudgetingAnalyzeBinding budgetingAnalyzeBinding2 = host.binding;
        View view = budgetingAnalyzeBinding2.pieChartLayout;
        // Visibility depends on the view model's budgetStatsList, not on the emitted list. A null
        // or empty value sets the layout to GONE.
        Collection collection = host.getViewModel().budgetStatsList.getValue();
        view.setVisibility(collection != null && !collection.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
