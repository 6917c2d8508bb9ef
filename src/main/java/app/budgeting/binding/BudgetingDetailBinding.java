/*
 * Holds typed references to the views of the budgeting detail layout and two variables, a
 * ViewState and the detail view model. BudgetingDetailBindingImpl implements the abstract setters
 * by recording dirty bits and requesting a rebind. The static inflate builds the binding from the
 * layout resource.
 */
package app.budgeting.binding;

import com.telrobex.android.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

public abstract class BudgetingDetailBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final RecyclerView detailRecycler;
    /**
     * Read only when the image view is clicked. Assigning it directly instead of through setIntent
     * requests no rebind.
     */
    public ViewState mIntent;
    public BudgetingDetailViewModel mViewModel;

    // The list under the name the screen uses.

    public final RecyclerView rcvExpenseDetail;


    public BudgetingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, FrameLayout containerFrame, ProgressBar progressBar, RecyclerView detailRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.containerFrame = containerFrame;
        this.detailRecycler = detailRecycler;

        // Same RecyclerView instance as detailRecycler.
        this.rcvExpenseDetail = this.detailRecycler;
    }

    public abstract void setIntent(@Nullable ViewState intent);

    public abstract void setViewModel(@Nullable BudgetingDetailViewModel viewModel);

    /**
     * Inflates the detail layout with no binding component, attaching to root only when
     * attachToRoot is true.
     */
    public static BudgetingDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_budgeting_detail, root, attachToRoot, null);
    }

    public BudgetingDetailViewModel getViewModel() {
        return mViewModel;
    }

    public ViewState getIntent() {
        return mIntent;
    }
}
