/*
 * Binds the weekly transaction layout. The view model's summary LiveData goes into the included
 * total-balance layout, and the group adapter goes into the transaction RecyclerView. The included
 * layout has its own binding, and this class forwards invalidation, pending checks, the lifecycle
 * owner and binding execution to it. Setters and the summary observer only set bits in
 * mDirtyFlags. executeBindings clears those bits and updates just the views whose mask they hit,
 * then runs the nested binding.
 */
package app.vendor.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.WeeklyTransactionViewModel;

import app.vendor.home.ui.click.TransactionHistoryGroupAdapter;

public class WeeklyTransactionBindingImpl extends WeeklyTransactionBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots cover indices 0 to 8. setIncludes says that the view in slot 1 contains the
    // item_total_balance layout, whose binding is stored in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
    new String[] {"item_total_balance"},
    new int[] {3}, 
    new int[] {com.telrobex.android.R.layout.item_total_balance});
    // Slots 4 to 8 are views known only by id, with no binding expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telrobex.android.R.id.start_guideline, 4);
    sViewsWithIds.put(com.telrobex.android.R.id.end_guideline, 5);
    sViewsWithIds.put(com.telrobex.android.R.id.toolbarBg, 6);
    sViewsWithIds.put(com.telrobex.android.R.id.backButton, 7);
    sViewsWithIds.put(com.telrobex.android.R.id.title, 8);
  }

  // views
  @NonNull
  public final MotionLayout mboundView0;
  @NonNull
  public final TotalBalanceItemBinding mboundView3;

  public long mDirtyFlags = -1L;

  public WeeklyTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The includes table is passed so that mapBindings builds the nested binding for slot 3 along
    // with the plain views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private WeeklyTransactionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because the only observed LiveData is summary, in slot 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
    this.transactionContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TotalBalanceItemBinding) bindings[3];
    // Registers the included binding as a child of this one, so it is tied to this binding and not
    // treated as independent.
    setContainedBinding(this.mboundView3);
    this.transactionList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the null flag and falls in both masks, 0xd and 0xa. The included binding is
      // invalidated too, so the total balance is redrawn.
      mDirtyFlags = 0x8L;
    }
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts, so the caller sees pending bindings until
    // the child is bound as well.
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // variable ids: 1 = adapter, 94 = viewModel
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setAdapter((TransactionHistoryGroupAdapter) variable);
    }
    else if (94 == variableId) {
      setViewModel((WeeklyTransactionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable TransactionHistoryGroupAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // 0x2 falls only in mask 0xa, so a new adapter touches the RecyclerView alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable WeeklyTransactionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls only in mask 0xd, so a new view model re-registers summary and pushes its value
      // into the included layout.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The included binding gets the same owner, so LiveData it observes follows this screen's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSummary((androidx.lifecycle.LiveData<app.vendor.home.transaction.model.TotalBalanceUiModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSummary(androidx.lifecycle.LiveData<app.vendor.home.transaction.model.TotalBalanceUiModel> ViewModelSummary, int fieldId) {
    // Only fieldId 0 (a new LiveData value) sets the summary bit. Any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and cleared under the lock, so changes made during this pass set new
    // bits and schedule another rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TransactionHistoryGroupAdapter adapter = mAdapter;
    androidx.lifecycle.LiveData<app.vendor.home.transaction.model.TotalBalanceUiModel> viewModelSummary = null;
    com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.WeeklyTransactionViewModel viewModel = mViewModel;
    app.vendor.home.transaction.model.TotalBalanceUiModel viewModelSummaryGet = null;

    // Example: summary emits, so the flags are 0x1. 0x1 & 0xd is non-zero, so the value is re-read
    // and passed on. 0x1 & 0xa is zero, so the adapter is not reset.
    if ((dirtyFlags & 0xdL) != 0) {



          if (viewModel != null) {
            // read viewModel.summary
            viewModelSummary = viewModel.summary;
          }
          // Registration runs even when viewModel is null, in which case slot 0 receives null.
          updateLiveDataRegistration(0, viewModelSummary);


          if (viewModelSummary != null) {
            // read viewModel.summary.getValue()
            viewModelSummaryGet = viewModelSummary.getValue();
          }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {
      // The included layout gets null when the view model, the LiveData or its value is missing.
      this.mboundView3.setTotalBalance(viewModelSummaryGet);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.transactionList.setAdapter(adapter);
    }
    // Runs on every pass, after the total balance is set, so the included layout binds the value
    // it was just given.
    executeBindingsOn(mboundView3);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.summary
      flag 1 (0x2L): adapter
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
