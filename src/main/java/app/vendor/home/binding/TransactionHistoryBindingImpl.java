/*
 * Binds the transaction history layout to two LiveData sources from the view model (the group list
 * and a loading result) and to a ConcatAdapter. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the sources whose bits are set, and updates matching views. The flag
 * mapping at the end lists which bit stands for which source, and every mask below is built from
 * those bits.
 */
package app.vendor.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telrobex.android.R;
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryViewModel;

import app.core.util.AppExtensionsKt;
import androidx.recyclerview.widget.ConcatAdapter;
import kotlin.Unit;

public class TransactionHistoryBindingImpl extends TransactionHistoryBaseBinding {
  /**
   * Maps layout view ids to slots in the bindings array. Slots 0 to 4 are the views with binding
   * expressions, and slots 5 to 10 are views that are looked up only by id.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.button_export_statement, 7);
    sViewsWithIds.put(R.id.button_download, 8);
    sViewsWithIds.put(R.id.toolbar_barrier, 9);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final RecyclerView mboundView1;

  /**
   * Starts with all bits set until the constructor's invalidateAll replaces it with the
   * full-rebind bit.
   */
  public long mDirtyFlags = -1L;

  public TransactionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots cover the ids 0 to 10 used in sViewsWithIds and in the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private TransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 2 because there are two observed LiveData slots: 0 for groupsData
    // and 1 for result.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        );
    // Clearing the binding tags left on bound views by inflation, and then tagging the root, marks
    // the layout as handled by this binding.
    this.emptyImage.setTag(null);
    this.emptyText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the null flag. Every mask used in executeBindings (0x1b, 0x19, 0x14, 0x1a)
      // contains it, so a full invalidate refreshes every bound view.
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

  // variable ids: 1 = adapter, 94 = viewModel
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The ids come from the generated BR table, and returning false tells the caller the variable
    // does not belong to this layout.
    boolean variableSet = true;
    if (1 == variableId) {
      setAdapter((ConcatAdapter) variable);
    }
    else if (94 == variableId) {
      setViewModel((TransactionHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable ConcatAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // 0x4 falls only in mask 0x14, so a new adapter resets the RecyclerView's adapter and leaves
      // the empty views and progress bar alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable TransactionHistoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 falls in masks 0x1b, 0x19 and 0x1a but not 0x14. A new view model therefore re-reads
      // and re-registers both LiveData sources but does not touch the adapter.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Returning
    // true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGroupsData((androidx.lifecycle.LiveData<java.util.List<com.telrobex.android.feature_vendor_home.ui.transaction_content.model.TransactionHistoryGroupUiModel>>) object, fieldId);
      case 1 :
        return onChangeViewModelResult((androidx.lifecycle.LiveData<app.data.state.Resource<Unit>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGroupsData(androidx.lifecycle.LiveData<java.util.List<com.telrobex.android.feature_vendor_home.ui.transaction_content.model.TransactionHistoryGroupUiModel>> ViewModelGroupsData, int fieldId) {
    // Only fieldId 0 (the whole LiveData value changed) sets a bit. Any other id is reported as
    // not handled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelResult(androidx.lifecycle.LiveData<app.data.state.Resource<Unit>> ViewModelResult, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared inside the lock, so a change arriving while views are being
    // set adds new bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ConcatAdapter adapter = mAdapter;
    final com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryViewModel viewModel = mViewModel;
    java.util.List<com.telrobex.android.feature_vendor_home.ui.transaction_content.model.TransactionHistoryGroupUiModel> viewModelGroupsDataGet = null;
    boolean progressBarIsVisible = false;
    boolean viewModelGroupsDataGetIsEmpty = false;
    java.lang.Boolean viewModelResultGetIsLoading = null;
    app.data.state.Resource<Unit> viewModelResultGet = null;
    androidx.lifecycle.LiveData<app.data.state.Resource<Unit>> viewModelResult = null;
    androidx.lifecycle.LiveData<java.util.List<com.telrobex.android.feature_vendor_home.ui.transaction_content.model.TransactionHistoryGroupUiModel>> viewModelGroupsData = null;

    // 0x1b is groupsData, result, viewModel and null together. The outer block is skipped when
    // only the adapter changed.
    if ((dirtyFlags & 0x1bL) != 0) {


      // Example: groupsData emits an empty list, so flags are 0x1. 0x1 & 0x19 is non-zero, so the
      // list is re-read and isEmpty becomes true. 0x1 & 0x1a is zero, so the progress bar is left
      // alone.
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.groupsData
            viewModelGroupsData = viewModel.groupsData;
          }
          // Registration runs even when viewModel is null, so slot 0 then gets a null LiveData
          // instead of keeping the old one.
          updateLiveDataRegistration(0, viewModelGroupsData);


          if (viewModelGroupsData != null) {
            // read viewModel.groupsData.getValue()
            viewModelGroupsDataGet = viewModelGroupsData.getValue();
          }


          // A null LiveData or a null value leaves the flag false, so both empty views are given
          // false until a list exists.
          if (viewModelGroupsDataGet != null) {
            // read viewModel.groupsData.getValue().isEmpty()
            viewModelGroupsDataGetIsEmpty = viewModelGroupsDataGet.isEmpty();
          }
      }
      // 0x1a is result, viewModel and null.
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.result
            viewModelResult = viewModel.result;
          }
          // Slot 1 is registered the same way, and its emissions come back through
          // onChangeViewModelResult.
          updateLiveDataRegistration(1, viewModelResult);


          if (viewModelResult != null) {
            // read viewModel.result.getValue()
            viewModelResultGet = viewModelResult.getValue();
          }


          if (viewModelResultGet != null) {
            // read viewModel.result.getValue().isLoading()
            viewModelResultGetIsLoading = viewModelResultGet.isLoading();
          }


          // a missing result or loading state counts as not loading
          progressBarIsVisible = safeUnbox(viewModelResultGetIsLoading);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {
      // The image and the text always receive the same boolean, so they change together.
      AppExtensionsKt.setVisible(this.emptyImage, viewModelGroupsDataGetIsEmpty);
      AppExtensionsKt.setVisible(this.emptyText, viewModelGroupsDataGetIsEmpty);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Runs for mask 0x14 (adapter or full invalidate), and a null adapter is passed through to
      // the RecyclerView.
      this.mboundView1.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // progressBarIsVisible stays false unless the result block ran and isLoading returned true.
      AppExtensionsKt.setVisibleWithTransition(this.progressBar, progressBarIsVisible);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.groupsData
      flag 1 (0x2L): viewModel.result
      flag 2 (0x4L): adapter
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
