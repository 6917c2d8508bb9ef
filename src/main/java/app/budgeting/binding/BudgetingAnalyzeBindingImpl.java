/*
 * Binds the analysis layout. It resolves views by slot index, tracks pending work in a dirty bit
 * mask, and on executeBindings pushes click listeners and the loading state of the view model's
 * result into the views. Setters and LiveData change callbacks OR bits into the mask and request a
 * rebind. executeBindings snapshots and clears the mask, then runs only the blocks whose bits are
 * set. Clicks on the image view and the root layout return through onItemClick, which forwards the
 * selected or pending item to the view model.
 */
package app.budgeting.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.listeners.click.ItemClickListener;
import app.core.util.AppExtensionsKt;

import com.telrobex.android.R;
import com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeViewModel;
import kotlin.Unit;

public class BudgetingAnalyzeBindingImpl extends BudgetingAnalyzeBinding implements ItemClickListener.Callback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the array that mapBindings fills. The slot numbers are the
        // indexes the private constructor casts, for example donutChartExpense to slot 9, which
        // becomes donutChart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootSV, 4);
        sViewsWithIds.put(R.id.rootLL, 5);
        sViewsWithIds.put(R.id.historyExpenseDateTV, 6);
        sViewsWithIds.put(R.id.totalExpenseTV, 7);
        sViewsWithIds.put(R.id.pieChartLayout, 8);
        sViewsWithIds.put(R.id.donutChartExpense, 9);
        sViewsWithIds.put(R.id.rcvExpensesAnalyze, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 means the result LiveData changed, 0x2 the pending item was set, 0x4 the view
     * model was set, 0x8 the selected item was set, and 0x10 a full rebind is needed. The initial
     * -1 is replaced by invalidateAll in the constructor. Every access holds the lock on this.
     */
    public long mDirtyFlags = -1L;

    public BudgetingAnalyzeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private BudgetingAnalyzeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field. Slot 0 is used for viewModel.result.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (app.futured.donut.DonutProgressView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings has already read the layout tags, so they are cleared. setRootTag then marks
        // the root so the binding can be found from its view.
        this.imageView.setTag(null);
        this.chartContainer.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener is built with this binding and a number. In executeBindings, 1 goes on the
        // image view, 2 on the root layout and 3 on the chart container.
        mCallback3 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings both attaches the listeners and
        // reads the result.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already enters every block in
                // executeBindings: it is part of both 0x10 and 0x15.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the mask, and again after any
            // setter call or result change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSelectedItem(@Nullable app.budget.analyze.ui.AnalyzeState SelectedItem) {
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            // executeBindings has no block for 0x8. The selected item is only read in onItemClick,
            // so this bit just schedules a pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setPendingItem(@Nullable app.budget.analyze.ui.AnalyzeState PendingItem) {
        this.mPendingItem = PendingItem;
        synchronized(this) {
            // Like the selected item, the pending item is read only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is contained in 0x15, so a new view model makes executeBindings re-read its
            // result and move the LiveData registration to the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. Any other id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResult((androidx.lifecycle.LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.lifecycle.LiveData<?> ViewModelResult, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true asks for a rebind, and the 0x1 bit brings the result block
                    // into that pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock. A setter racing with this pass then
        // sets bits for a later pass instead of having them wiped after use.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelResultIsLoading = null;
        androidx.lifecycle.LiveData<app.data.state.Resource<Unit>> viewModelResult = null;
        app.data.state.Resource<Unit> viewModelResultGetValue = null;
        boolean viewModelResultIsLoadingViewInternalViewGONEViewInternalViewVISIBLE = false;
        com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeViewModel viewModel = mViewModel;

        // 0x15 is 0x10 | 0x4 | 0x1: a full rebind, a new view model or a result change. Example:
        // if only setSelectedItem ran, dirtyFlags is 0x8, and 0x8 & 0x15 is 0, so nothing is
        // re-read.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.getResult();
                }
                // Called even when viewModelResult is null, so losing the view model also drops
                // the observer on the old result. A non-null LiveData is observed in slot 0, and
                // its changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelResult);

                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    viewModelResultGetValue = viewModelResult.getValue();
                }

                if (viewModelResultGetValue != null) {
                    // read viewModel.result.getValue().isLoading()
                    viewModelResultIsLoading = viewModelResultGetValue.isLoading();
                }

                // safeUnbox turns a null Boolean into false. A missing view model, result or value
                // therefore all yield false.
                viewModelResultIsLoadingViewInternalViewGONEViewInternalViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultIsLoading);
        }
        // Listeners are attached only on a full rebind, because the listener objects are final and
        // never change after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            this.chartContainer.setOnClickListener(mCallback3);
            this.rootLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            AppExtensionsKt.setVisible(this.chartContainer, viewModelResultIsLoadingViewInternalViewGONEViewInternalViewVISIBLE);
        }
    }
    /**
     * Reads the three fields once into locals, so the null check and the call use the same
     * references. Id 1 (image view) sends the selected item and id 2 (root layout) sends the
     * pending item. Nothing is sent while the view model is null, and a null item is passed on as
     * is.
     */
    @Override
    public final void onItemClick(int id, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeViewModel viewModel = mViewModel;
        // pendingItem
        app.budget.analyze.ui.AnalyzeState pendingItem = mPendingItem;
        // selectedItem
        app.budget.analyze.ui.AnalyzeState selectedItem = mSelectedItem;

        switch(id) {
            case 1: {
                // viewModel.handleIntent(selectedItem)

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.handleIntent(selectedItem);
                }
                break;
            }
            case 2: {
                // viewModel.handleIntent(pendingItem)

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.handleIntent(pendingItem);
                }
                break;
            }
        }
    }

    /**
     * Returns false for every id, so variables can be set only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
