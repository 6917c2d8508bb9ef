/*
 * Holds typed references to the views of the budgeting landing layout, including the binding of an
 * included layout, plus six ExpenseUiState variables and the landing view model. Several views are
 * exposed a second time under other field names that point to the same objects.
 * BudgetingLandingBindingImpl implements the abstract setters, and the static inflate builds the
 * binding from the layout resource.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.budgeting.landing.ExpenseUiState;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel;

public abstract class BudgetingLandingBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final ImageView imageView;
    /**
     * Binding of the included layout. The subclass passes it the header item, chart item and view
     * model during its own binding pass.
     */
    @NonNull
    public final BudgetingLandingBinding2 itemBookBinding;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final RecyclerView expenseRecycler;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final TextView totalText;
    /**
     * The header and chart items are pushed into itemBookBinding during executeBindings. The
     * footer, total, list and empty items are read only when a click arrives.
     */
    public ExpenseUiState mFooterItem;
    public ExpenseUiState mChartItem;
    public ExpenseUiState mTotalItem;
    public ExpenseUiState mListItem;
    public ExpenseUiState mHeaderItem;
    public ExpenseUiState mEmptyItem;
    public BugetingLandingViewModel mViewModel;

    // Names the screens use for the views above.

    public final BudgetingLandingBinding2 bookExpenseLayout;

    public final TextView monthTV;

    public final TextView totalAmountTV;

    public final View contentLayout;


    public BudgetingLandingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, BudgetingLandingBinding2 itemBookBinding, FrameLayout rootFrame, TextView monthText, ImageView secondImage, ProgressBar progressBar, RecyclerView expenseRecycler, LinearLayout summaryLayout, NestedScrollView rootSV, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.itemBookBinding = itemBookBinding;
        this.rootFrame = rootFrame;
        this.monthText = monthText;
        this.secondImage = secondImage;
        this.expenseRecycler = expenseRecycler;
        this.summaryLayout = summaryLayout;
        this.totalText = totalText;

        // Each alias is assigned from the same argument as its partner field, so every pair refers
        // to one object.
        this.bookExpenseLayout = itemBookBinding;

        this.monthTV = monthText;

        this.totalAmountTV = totalText;

        // The root view passed in, which is the same object the binding's getRoot returns.
        this.contentLayout = _root;
    }

    public abstract void setFooterItem(@Nullable ExpenseUiState footerItem);

    public abstract void setChartItem(@Nullable ExpenseUiState chartItem);

    public abstract void setTotalItem(@Nullable ExpenseUiState totalItem);

    public abstract void setListItem(@Nullable ExpenseUiState listItem);

    public abstract void setSummaryItem(@Nullable ExpenseUiState summaryItem);

    public abstract void setHeaderItem(@Nullable ExpenseUiState headerItem);

    public abstract void setEmptyItem(@Nullable ExpenseUiState emptyItem);

    public abstract void setViewModel(@Nullable BugetingLandingViewModel viewModel);

    /**
     * Inflates the landing layout with no binding component, attaching to root only when
     * attachToRoot is true.
     */
    public static BudgetingLandingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_budgeting_landing, root, attachToRoot, null);
    }

    public BugetingLandingViewModel getViewModel() {
        return mViewModel;
    }

    public ExpenseUiState getListItem() {
        return mListItem;
    }

    public ExpenseUiState getEmptyItem() {
        return mEmptyItem;
    }

    public ExpenseUiState getHeaderItem() {
        return mHeaderItem;
    }

    public ExpenseUiState getFooterItem() {
        return mFooterItem;
    }

    public ExpenseUiState getTotalItem() {
        return mTotalItem;
    }

    public ExpenseUiState getChartItem() {
        return mChartItem;
    }

    public ExpenseUiState getSummaryItem() {
        return null;
    }
}
