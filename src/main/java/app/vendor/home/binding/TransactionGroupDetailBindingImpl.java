/*
 * Concrete binding for the transaction group screen. It connects a view model's headerState
 * LiveData to an embedded TotalBalanceItemBinding, and an adapter to the RecyclerView. Four dirty
 * bits track headerState content, adapter, view model and full refresh. Invalidation, pending
 * checks and the lifecycle owner are forwarded to the embedded binding. executeBindings
 * re-registers the LiveData observer, pushes the current header value into the child, sets the
 * adapter only when needed and finally runs the child's own pass.
 */
package app.vendor.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.vendor.home.ui.transactiongroup.listeners.TransactionHistoryAdapter;
import com.telrobex.android.R;
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.DailyTransactionViewModel;
import androidx.lifecycle.MutableLiveData;

public class TransactionGroupDetailBindingImpl extends TransactionGroupDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots in all. The include entry says that the item_total_balance layout inside the
    // container at slot 1 becomes a child binding at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"item_total_balance"},
            new int[] {3},
            new int[] {R.layout.item_total_balance});
    // Views with ids take slots 4 to 9; the root, container, list and included card use slots 0 to
    // 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_guideline, 4);
    sViewsWithIds.put(R.id.end_guideline, 5);
    sViewsWithIds.put(R.id.toolbarBg, 6);
    sViewsWithIds.put(R.id.backButton, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.transactionTitleTextView, 9);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.motion.widget.MotionLayout mboundView0;
  @Nullable
  public final TotalBalanceItemBinding totalBalanceItem;

  public TransactionGroupDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private TransactionGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields, matching the single headerState LiveData
    // registered at index 0.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (android.widget.FrameLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (android.widget.TextView) bindings[9]
      );
    this.container.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.totalBalanceItem = (app.vendor.home.binding.TotalBalanceItemBinding) bindings[3];
    // Registering the child makes it part of this binding's tree, so its rebind requests are
    // routed through this binding.
    setContainedBinding(this.totalBalanceItem);
    this.transactionList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. The child is invalidated as well because its views are not
        // covered by this binding's flags.
        mDirtyFlags = 0x8L;
    }
    totalBalanceItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child's pending state counts as pending here, because executeBindings also runs the
    // child's pass.
    if (totalBalanceItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 selects the adapter and id 94 the view model; any other id returns false.
    if (1 == variableId) {
      setGroupAdapter((TransactionHistoryAdapter) variable);
    }
    else if (94 == variableId) {
      setViewModel((DailyTransactionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroupAdapter(@Nullable TransactionHistoryAdapter GroupAdapter) {
    this.mGroupAdapter = GroupAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable DailyTransactionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on gives both bindings the same lifecycle owner.
    totalBalanceItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the headerState LiveData registered in executeBindings; other ids are
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHeaderState((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHeaderState(MutableLiveData ViewModelHeaderState, int fieldId) {
    // Only fieldId 0 marks headerState dirty, and returning true makes the library schedule a
    // rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field/local variables
    androidx.lifecycle.LiveData<app.vendor.home.transaction.model.TotalBalanceUiModel> viewModelHeaderState = null;
    app.vendor.home.transaction.model.TotalBalanceUiModel viewModelHeaderStateGetValue = null;
    app.vendor.home.ui.transactiongroup.listeners.TransactionHistoryAdapter groupAdapter = mGroupAdapter;
    com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.DailyTransactionViewModel viewModel = mViewModel;

    // 0xd is bits 0x1, 0x4 and 0x8: a headerState change, a new view model or a full refresh each
    // cause the header to be read again.
    if ((dirtyFlags & 0xdL) != 0) {


        if (viewModel != null) {
            // read viewModel.headerState
            viewModelHeaderState = viewModel.headerState;
        }
        // Registering the current LiveData, or null when there is no view model, drops the
        // observer on any previous headerState, so an old view model no longer triggers rebinds.
        updateLiveDataRegistration(0, viewModelHeaderState);


        // With no view model or no headerState value, the child receives null and gives null to
        // each of its text views.
        if (viewModelHeaderState != null) {
            // read viewModel.headerState.getValue()
            viewModelHeaderStateGetValue = viewModelHeaderState.getValue();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.totalBalanceItem.setTotalBalance(viewModelHeaderStateGetValue);
    }
    // 0xa is bits 0x2 and 0x8, so the adapter is set only for a new adapter or a full refresh, not
    // on header updates.
    if ((dirtyFlags & 0xaL) != 0) {

        this.transactionList.setAdapter(groupAdapter);
    }
    // Runs the child's pass now, so its views show the value just set in this same pass.
    executeBindingsOn(totalBalanceItem);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.headerState
      flag 1 (0x2L): groupAdapter
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
