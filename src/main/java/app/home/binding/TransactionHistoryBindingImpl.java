/*
 * Binds the transaction history screen. The progress bar follows the view model's result LiveData,
 * the list gets the ConcatAdapter, and clicks on the title media image go to the view model.
 * Setters and the LiveData callback only OR a bit into dirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the object lock and runs each branch whose mask
 * overlaps them. The bits are 0x1 result value, 0x2 filter, 0x4 adapter, 0x8 view model and 0x10
 * full rebind.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.base.viewmodel.BaseViewModel;
import app.home.listener.PositionClickListener;
import app.home.history.TransactionHistoryState.TransactionClickAction;
import app.home.history.TransactionHistoryState;

import com.telrobex.android.R;
import com.telrobex.android.feature_home.ui.transactionhistory.EmployeeTransactionHistoryViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class TransactionHistoryBindingImpl extends TransactionHistoryBinding implements PositionClickListener.ItemClickCallback {

  /**
   * Views with no binding expression are found by id and land at slots 4 to 8. Slots 0 to 3 hold
   * the root, the title media image, the list and the progress bar.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.title, 4);
    viewIdMap.put(R.id.toolbar_barrier, 5);
    viewIdMap.put(R.id.image_empty_state, 6);
    viewIdMap.put(R.id.label_empty_state, 7);
    viewIdMap.put(R.id.group_empty_state, 8);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  // listeners
  public final View.OnClickListener onClickListener;
  // runtime state
  public long dirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public TransactionHistoryBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Nine slots, 0 through 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  // bindings holds the views found by mapBindings, indexed as in viewIdMap
  private TransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders slots into the parent's parameter order. For example, the group at slot 8 goes
    // first, and the title media at slot 1 becomes emptyStateImage.
    super(bindingComponent, root, 1, (Group) bindings[8], (ImageView) bindings[6], (TextView) bindings[7],
        (ProgressBar) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[4],
        (AppCompatImageView) bindings[1], (Barrier) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.transactionList.setTag(null);
    this.emptyStateImage.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from the
    // view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    onClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is bit 0x10, and every mask in executeBindings contains it. The next pass therefore
        // updates the progress bar, the adapter and the click listener.
        dirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelResult((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 of the result LiveData is handled. It sets bit 0x1 and returns true, so the
   * base class schedules a rebind.
   */
  private boolean onChangeViewModelResult(LiveData ViewModelResult, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public void setAdapter(@Nullable final ConcatAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  
  @Override
  public void setFilter(@Nullable final TransactionHistoryState Filter) {
    this.mFilter = Filter;
    synchronized(this) {
      // No mask in executeBindings tests 0x2, so a new filter changes no view. It is only read in
      // onItemClick.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(@Nullable final EmployeeTransactionHistoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }
  
  @Override
  public final void onItemClick(int position, View view) {
    final TransactionHistoryState intent = this.mFilter;
    final BaseViewModel vm = this.mViewModel;
    if (vm != null) {
        Objects.requireNonNull(vm);
        Intrinsics.checkNotNullParameter(intent, "intent");
        vm.mutableMessages.setValue(TransactionClickAction.INSTANCE);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    // Swapping the flags out under the lock lets setters that run during this pass leave bits for
    // the next pass instead of having them cleared unseen.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    ConcatAdapter adapter = mAdapter;
    boolean isResultLoading = false;
    BaseViewModel viewModel = mViewModel;
    // 0x19 is 0x1 | 0x8 | 0x10. Example: after setViewModel the flags hold 0x8, so 0x8 & 0x19 is
    // nonzero and the new view model's result is read and observed. 0x8 & 0x14 is zero, so the
    // adapter is left alone.
    if ((dirtyFlags & 0x19L) != 0) {

        // read viewModel.result
        LiveData viewModelResult = null;
        if (viewModel != null) {
            viewModelResult = viewModel.getResult();
        }

        // Slot 0 follows the current result LiveData. Passing null when there is no view model
        // stops observing the previous one.
        updateLiveDataRegistration(0, viewModelResult);

        // read viewModel.result.getValue()
        Resource viewModelResultValue = null;
        if (viewModelResult != null) {
            viewModelResultValue = (Resource) viewModelResult.getValue();
        }
        // A null view model, LiveData, value or isLoading result all give false.
        isResultLoading = ViewDataBinding.safeUnbox(
            viewModelResultValue != null ? viewModelResultValue.isLoading() : null);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        AppExtensionsKt.setVisible(this.progressBar, isResultLoading);
    }
    // 0x14 is 0x4 | 0x10, so the list gets its adapter again only for a new adapter or a full
    // rebind.
    if ((dirtyFlags & 0x14L) != 0) {

        this.transactionList.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        this.emptyStateImage.setOnClickListener(this.onClickListener);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
