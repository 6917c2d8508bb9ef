/*
 * Binds the landing layout and drives the binding of a layout it includes. Setters and change
 * callbacks OR bits into a dirty mask and request a rebind. executeBindings snapshots the mask,
 * re-reads the view model's result when needed, and attaches five click listeners on a full
 * rebind. It then passes the header item, chart item and view model to the included binding and
 * finally runs that binding's pending work. onItemClick routes four of the listener numbers to
 * viewModel.selectItem, each with its own item.
 */
package app.budgeting.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.listeners.click.ItemClickListener;
import app.core.util.AppExtensionsKt;

import com.telrobex.android.R;
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel;
import kotlin.Unit;

public class BudgetingLandingBindingImpl extends BudgetingLandingBinding implements ItemClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count. The include entry says the view in slot 3, summaryLayout, holds an
        // item_book_expense layout whose binding goes into slot 7, which the constructor casts to
        // BudgetingLandingBinding2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"item_book_expense"},
            new int[] {7},
            new int[] {R.layout.item_book_expense});
        // Views with ids take slots 8 to 12, the indexes the constructor casts for the scroll
        // view, month text, total text, list and progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootSV, 8);
        sViewsWithIds.put(R.id.historyExpenseMonthTV, 9);
        sViewsWithIds.put(R.id.totalExpenseTV, 10);
        sViewsWithIds.put(R.id.rcvExpenseLanding, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 result changed, 0x2 included binding changed, 0x8 list, 0x10 chart, 0x20 footer,
     * 0x40 empty, 0x80 header, 0x100 view model, 0x200 total, 0x400 full rebind. The initial -1 is
     * overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public BudgetingLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BudgetingLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for viewModel.result and 1 for the included binding.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (BudgetingLandingBinding2) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.imageView.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.itemBookBinding);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rootFrame.setTag(null);
        this.secondImage.setTag(null);
        this.summaryLayout.setTag(null);
        setRootTag(root);
        // In executeBindings, 1 goes on imageView, 2 on secondImage, 3 on the slot 4 layout, 4 on
        // the slot 5 text view and 5 on rootFrame.
        mCallback5 = new ItemClickListener(this, 5);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is in every mask executeBindings checks (0x501, 0x400, 0x480, 0x410,
                // 0x500), so one pass refreshes everything. itemBookBinding is already set by the
                // super constructor when the constructor calls this.
                mDirtyFlags = 0x400L;
        }
        // Invalidating the included binding too ensures executeBindingsOn redraws its views in the
        // next pass.
        itemBookBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (itemBookBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFooterItem(@Nullable app.budgeting.landing.ExpenseUiState FooterItem) {
        this.mFooterItem = FooterItem;
        synchronized(this) {
            // The footer item is read only in onItemClick, for id 1.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setChartItem(@Nullable app.budgeting.landing.ExpenseUiState ChartItem) {
        this.mChartItem = ChartItem;
        synchronized(this) {
            // 0x10 is in mask 0x410, so the next pass calls itemBookBinding.setItem with the new
            // chart item.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setTotalItem(@Nullable app.budgeting.landing.ExpenseUiState TotalItem) {
        this.mTotalItem = TotalItem;
        synchronized(this) {
            // No mask in executeBindings contains 0x200. The total item is read only when
            // secondImage, id 2, is clicked.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setListItem(@Nullable app.budgeting.landing.ExpenseUiState ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setSummaryItem(@Nullable app.budgeting.landing.ExpenseUiState SummaryItem) {
        // nothing in this layout is bound to the summary item
    }
    @Override
    public void setHeaderItem(@Nullable app.budgeting.landing.ExpenseUiState HeaderItem) {
        this.mHeaderItem = HeaderItem;
        synchronized(this) {
            // 0x80 is in mask 0x480, so the next pass calls itemBookBinding.setCategory with this
            // item.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setEmptyItem(@Nullable app.budgeting.landing.ExpenseUiState EmptyItem) {
        this.mEmptyItem = EmptyItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in both 0x501 and 0x500. The result is re-read, and the new view model is
            // also passed to the included binding.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so LiveData observed by the included binding follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        itemBookBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the result LiveData and id 1 carries the included binding. Any other id
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResult((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 1 :
                return onChangeItemBook((BudgetingLandingBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.lifecycle.LiveData<?> ViewModelResult, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBook(BudgetingLandingBinding2 ItemBook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2 and returns true, which schedules a rebind of this binding when the
                    // included one reports a change.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setter calls during this pass keep their bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelResultIsLoading = null;
        androidx.lifecycle.LiveData<app.data.state.Resource<Unit>> viewModelResult = null;
        app.data.state.Resource<Unit> viewModelResultGetValue = null;
        com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel viewModel = mViewModel;
        // Variables are read once into locals, so one pass uses a single consistent set of values.
        app.budgeting.landing.ExpenseUiState headerItem = mHeaderItem;
        app.budgeting.landing.ExpenseUiState chartItem = mChartItem;
        boolean viewModelResultIsLoadingViewInternalViewGONEViewInternalViewVISIBLE = false;

        // 0x501 is 0x400 | 0x100 | 0x1. Example: after setHeaderItem alone dirtyFlags is 0x80.
        // Since 0x80 & 0x501 is 0, the result is not re-read, but 0x80 & 0x480 is 0x80, so
        // setCategory runs below.
        if ((dirtyFlags & 0x501L) != 0) {

                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.getResult();
                }
                // A null argument removes the old registration, so losing the view model stops
                // rebinds from its former result.
                updateLiveDataRegistration(0, viewModelResult);

                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    viewModelResultGetValue = viewModelResult.getValue();
                }

                if (viewModelResultGetValue != null) {
                    // read viewModel.result.getValue().isLoading()
                    viewModelResultIsLoading = viewModelResultGetValue.isLoading();
                }

                // safeUnbox maps a null Boolean to false, covering a missing view model, result or
                // value.
                viewModelResultIsLoadingViewInternalViewGONEViewInternalViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultIsLoading);
        }
        // The five listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.rootFrame.setOnClickListener(mCallback5);
            this.secondImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // These run before executeBindingsOn, so the included binding executes with the new
            // header item, chart item and view model in this same pass.
            this.itemBookBinding.setCategory(headerItem);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.itemBookBinding.setItem(chartItem);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.itemBookBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            AppExtensionsKt.setVisible(this.rootFrame, viewModelResultIsLoadingViewInternalViewGONEViewInternalViewVISIBLE);
        }
        // Runs the included binding's pending work last, after its variables were set above.
        executeBindingsOn(itemBookBinding);
    }
    /**
     * Ids follow the listener numbers: 1 imageView sends the footer item, 2 secondImage the total
     * item, 3 the slot 4 layout the empty item, and 4 the slot 5 text view the list item. No call
     * is made while the view model is null, and a null item is passed on as is.
     */
    @Override
    public final void onItemClick(int id, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // emptyItem
        app.budgeting.landing.ExpenseUiState emptyItem = mEmptyItem;
        // viewModel
        com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // listItem
        app.budgeting.landing.ExpenseUiState listItem = mListItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;
        // footerItem
        app.budgeting.landing.ExpenseUiState footerItem = mFooterItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_3 = false;
        // totalItem
        app.budgeting.landing.ExpenseUiState totalItem = mTotalItem;

        switch(id) {
            case 1: {
                // viewModel.selectItem(footerItem)

                viewModelJavaLangObjectNull_3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_3) {

                    viewModel.selectItem(footerItem);
                }
                break;
            }
            case 2: {
                // viewModel.selectItem(totalItem)

                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {

                    viewModel.selectItem(totalItem);
                }
                break;
            }
            case 3: {
                // viewModel.selectItem(emptyItem)

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectItem(emptyItem);
                }
                break;
            }
            case 4: {
                // viewModel.selectItem(listItem)

                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {

                    viewModel.selectItem(listItem);
                }
                break;
            }
        }
    }

    /**
     * Returns false for every id, so only the typed setters set variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
