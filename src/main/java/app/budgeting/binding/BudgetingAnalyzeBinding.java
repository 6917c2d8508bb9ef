/*
 * Holds typed references to the views of the budgeting analysis layout, plus three variables: a
 * selected item, a pending item and the analysis view model. The getters return the stored
 * variables. Their setters are abstract, and BudgetingAnalyzeBindingImpl implements them by
 * recording a dirty bit and requesting a rebind. The static inflate builds the binding from the
 * layout resource, and the subclass constructor resolves the views and passes them up to this
 * constructor.
 */
package app.budgeting.binding;

import com.telrobex.android.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.budget.analyze.ui.AnalyzeState;
import app.futured.donut.DonutProgressView;

import com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeViewModel;

public abstract class BudgetingAnalyzeBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final DonutProgressView donutChart;
    @NonNull
    public final FrameLayout chartContainer;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final RelativeLayout pieChartLayout;
    @NonNull
    public final RecyclerView expenseRecycler;
    @NonNull
    public final TextView totalText;
    /**
     * BudgetingAnalyzeBindingImpl reads these when a click arrives. Assigning them directly skips
     * the dirty bit and the rebind request that the setters add, so nothing is rescheduled.
     */
    public AnalyzeState mSelectedItem;
    public AnalyzeState mPendingItem;
    public BudgetingAnalyzeViewModel mViewModel;

    // The chart under the name the screen uses.
    public final DonutProgressView donutChartExpense;

    public BudgetingAnalyzeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, DonutProgressView donutChart, FrameLayout chartContainer, TextView dateText, LinearLayoutCompat rootLayout, RelativeLayout pieChartLayout, ProgressBar progressBar, RecyclerView expenseRecycler, LinearLayout rootLL, NestedScrollView rootSV, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.donutChart = donutChart;
        this.chartContainer = chartContainer;
        this.dateText = dateText;
        this.rootLayout = rootLayout;
        this.pieChartLayout = pieChartLayout;
        this.expenseRecycler = expenseRecycler;
        this.totalText = totalText;
        // Assigned after donutChart is set, so both fields refer to one chart view instance.
        this.donutChartExpense = this.donutChart;
    }

    /**
     * BudgetingAnalyzeBindingImpl implements each setter. It stores the value, ORs in its own
     * dirty bit, notifies the property change and requests a rebind.
     */
    public abstract void setSelectedItem(@Nullable AnalyzeState selectedItem);

    public abstract void setPendingItem(@Nullable AnalyzeState pendingItem);

    public abstract void setViewModel(@Nullable BudgetingAnalyzeViewModel viewModel);

    /**
     * Inflates the analysis layout through the binding framework with no binding component.
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static BudgetingAnalyzeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_budgeting_analyze, root, attachToRoot, null);
    }

    public BudgetingAnalyzeViewModel getViewModel() {
        return mViewModel;
    }

    public AnalyzeState getSelectedItem() {
        return mSelectedItem;
    }

    public AnalyzeState getPendingItem() {
        return mPendingItem;
    }
}
