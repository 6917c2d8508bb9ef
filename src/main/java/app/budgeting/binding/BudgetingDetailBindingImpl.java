/*
 * Binds the detail layout. It resolves views by slot, tracks pending work in a dirty bit mask, and
 * in executeBindings attaches the click listeners and passes the loading flag of the view model's
 * result to the container frame. Setters and LiveData changes OR bits into the mask and request a
 * rebind, and executeBindings snapshots and clears the mask before acting. A click on the image
 * view posts a back event on the view model when the stored intent is the back state.
 */
package app.budgeting.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.listeners.click.ItemClickListener;
import app.expense.budgeting.detail.Event;
import app.expense.budgeting.detail.ViewState;
import app.core.util.AppExtensionsKt;

import com.telrobex.android.R;
import com.telrobex.android.feature_expense_management.ui.budgetingDetail.BudgetingDetailViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public class BudgetingDetailBindingImpl extends BudgetingDetailBinding implements ItemClickListener.Callback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings puts the list in slot 3 and the progress bar in slot 4, the indexes the
        // constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcvExpenseDetail, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means the result LiveData changed, 0x4 the view model was set, 0x8 the intent was
     * set, and 0x10 a full rebind is needed. The initial -1 is overwritten by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public BudgetingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BudgetingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, used for viewModel.result.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.imageView.setTag(null);
        this.containerFrame.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // In executeBindings, number 1 goes on the image view and number 2 on the container frame.
        mCallback2 = new ItemClickListener(this, 2);
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks that executeBindings checks, so assigning it alone
                // refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setIntent(@Nullable app.expense.budgeting.detail.ViewState Intent) {
        this.mIntent = Intent;
        synchronized(this) {
            // No block in executeBindings tests 0x8. The intent is read only in onItemClick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrobex.android.feature_expense_management.ui.budgetingDetail.BudgetingDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is contained in 0x15, so a new view model re-reads its result and re-registers
            // the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the result LiveData, is observed. Other ids schedule nothing.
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
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelResultIsLoading = null;
        androidx.lifecycle.LiveData<app.data.state.Resource<Unit>> viewModelResult = null;
        app.data.state.Resource<Unit> viewModelResultGetValue = null;
        boolean viewModelResultIsLoadingViewInternalViewGONEViewInternalViewVISIBLE = false;
        com.telrobex.android.feature_expense_management.ui.budgetingDetail.BudgetingDetailViewModel viewModel = mViewModel;

        // After construction dirtyFlags is 0x10. Since 0x10 & 0x15 is 0x10, the first pass both
        // reads the result and, in the block below, attaches the listeners.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.getResult();
                }
                // A null argument removes any earlier registration, so a dropped view model stops
                // the old result from triggering rebinds.
                updateLiveDataRegistration(0, viewModelResult);

                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    viewModelResultGetValue = viewModelResult.getValue();
                }

                if (viewModelResultGetValue != null) {
                    // read viewModel.result.getValue().isLoading()
                    viewModelResultIsLoading = viewModelResultGetValue.isLoading();
                }

                // A null Boolean becomes false, covering a missing view model, result or value.
                viewModelResultIsLoadingViewInternalViewGONEViewInternalViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultIsLoading);
        }
        // Listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            this.containerFrame.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            AppExtensionsKt.setVisible(this.containerFrame, viewModelResultIsLoadingViewInternalViewGONEViewInternalViewVISIBLE);
        }
    }
    /**
     * For id 1, nothing happens without a view model. With one, a null intent throws in
     * checkNotNullParameter, and any intent other than ViewState.Back.INSTANCE is ignored.
     */
    @Override
    public final void onItemClick(int id, android.view.View view) {
        // viewModel
        com.telrobex.android.feature_expense_management.ui.budgetingDetail.BudgetingDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // intent
        app.expense.budgeting.detail.ViewState intent = mIntent;

        switch(id) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Objects.requireNonNull(viewModel);
                    // Throws if setIntent was never called or was given null.
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    // the back intent is answered with the back event
                    if (Intrinsics.areEqual(intent, ViewState.Back.INSTANCE)) {
                        // postValue hands the value to the main thread, so observers of event get
                        // Event.Back after this click handler returns.
                        viewModel.event.postValue(Event.Back.INSTANCE);
                    }
                }
                break;
            }
        }
    }

    /**
     * Returns false for every id, leaving the typed setters as the only way to set variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
