package app.budgeting.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.expense.budgeting.detail.ViewState;

import com.telrobex.android.feature_expense_management.ui.budgetingDetail.BudgetingDetailViewModel;

/**
 * Base binding for the detail screen. progressBar is passed to the constructor but is not stored.
 */
public abstract class BudgetingDetailBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final RecyclerView detailRecycler;
    /**
     * mIntent is read only when imageView is clicked. Setting it changes no view.
     */
    public ViewState mIntent;
    public BudgetingDetailViewModel mViewModel;

    public BudgetingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, FrameLayout containerFrame, ProgressBar progressBar, RecyclerView detailRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.containerFrame = containerFrame;
        this.detailRecycler = detailRecycler;
    }

    public abstract void setIntent(@Nullable ViewState intent);

    public abstract void setViewModel(@Nullable BudgetingDetailViewModel viewModel);
}
