/*
 * Keeps the apply-loan progress bar in step with the view model's result LiveData and sends
 * back-button clicks to the view model. Setters and the LiveData callback only OR a bit into
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose mask matches. Bit 0x1 is a new result value, 0x2
 * the intent, 0x4 the view model and 0x8 a full rebind. Clicks go through PositionClickListener to
 * onItemClick, which reads the intent and view model at the moment of the click.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.base.viewmodel.BaseViewModel;
import app.home.listener.PositionClickListener;
import app.home.applyloan.NavAction.NavActionNone;
import app.home.applyloan.NavEvent;

import com.telrobex.android.R;
import com.telrobex.android.feature_home.ui.apply_loan.ApplyLoanViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class ApplyLoanBindingImpl extends ApplyLoanBinding implements PositionClickListener.ItemClickCallback {

  /**
   * Views with no binding expression are found by id and stored at the mapped slot. Slots 0 to 2
   * hold the root, the back button and the progress bar.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.start_guideline, 3);
    viewIdMap.put(R.id.end_guideline, 4);
    viewIdMap.put(R.id.toolbarBg, 5);
    viewIdMap.put(R.id.title, 6);
    viewIdMap.put(R.id.webView, 7);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  // listeners
  public final View.OnClickListener onBackClickListener;
  // runtime state
  public long dirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public ApplyLoanBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Eight slots: 0 through 7 cover the root, the two bound views and the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  // bindings holds the views found by mapBindings, indexed as in viewIdMap
  private ApplyLoanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (Guideline) bindings[4],
        (ProgressBar) bindings[2], (Guideline) bindings[3], (AppCompatTextView) bindings[6],
        (AppCompatImageView) bindings[5], (WebView) bindings[7]);
    // Clears the tags on the bound views after mapping. The root view then carries this binding
    // under R.id.dataBinding, so the binding can be looked up from the view.
    this.backButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    onBackClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone already selects every branch in
        // executeBindings: it is part of both 0xd and 0x8.
        dirtyFlags = 8;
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
   * Runs when the LiveData registered in slot 0 emits. Only field id 0 is handled: it sets bit 0x1
   * and returns true, which makes the base class schedule a rebind.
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
  public void setIntent(@Nullable final NavEvent Intent) {
    this.mIntent = Intent;
    synchronized(this) {
      // No mask in executeBindings tests bit 0x2, so a new intent changes no view. It is only read
      // when the back button is clicked.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(@Nullable final ApplyLoanViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }
  
  @Override
  public final void onItemClick(int position, View view) {
    final NavEvent intent = this.mIntent;
    final BaseViewModel vm = this.mViewModel;
    if (vm != null) {
        Objects.requireNonNull(vm);
        Intrinsics.checkNotNullParameter(intent, "intent");
        vm.mutableMessages.setValue(NavActionNone.INSTANCE);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    // Copies and clears the flags inside the lock. A change that arrives while views are being
    // updated then sets fresh bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    BaseViewModel viewModel = mViewModel;
    boolean isResultLoading = false;
    // 0xd is 0x1 | 0x4 | 0x8. Example: after construction the flags are 8, and 8 & 0xd is nonzero,
    // so the result is read. A later emission sets 1, which passes this mask but fails 0x8, so the
    // click listener is not set again.
    if ((dirtyFlags & 0xdL) != 0) {

        // read viewModel.result
        LiveData viewModelResult = null;
        if (viewModel != null) {
            viewModelResult = viewModel.getResult();
        }

        // Registering on every pass moves observation from an old result LiveData to the current
        // view model's one. Passing null drops the observation.
        updateLiveDataRegistration(0, viewModelResult);

        // read viewModel.result.getValue()
        Resource viewModelResultValue = null;
        if (viewModelResult != null) {
            viewModelResultValue = (Resource) viewModelResult.getValue();
        }
        // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or value
        // gives isResultLoading false.
        isResultLoading = ViewDataBinding.safeUnbox(
            viewModelResultValue != null ? viewModelResultValue.isLoading() : null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.backButton.setOnClickListener(this.onBackClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        AppExtensionsKt.setVisible(this.progressBar, isResultLoading);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
