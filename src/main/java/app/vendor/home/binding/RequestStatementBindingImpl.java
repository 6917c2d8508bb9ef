/*
 * Binds the statement request screen to its view model. Four LiveData values on the view model
 * drive the export button's enabled and progress state, the check box's checked state and the
 * English radio button, and three click listeners are attached on full invalidation. Every change,
 * whether from a variable setter or an observed LiveData emitting, sets a bit in mDirtyFlags under
 * the instance lock and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs are marked. All of these methods share the bit layout
 * listed above mDirtyFlags, so a new input needs its own bit and matching masks in
 * executeBindings.
 */
package app.vendor.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.telrobex.android.R;
import com.telrobex.android.feature_vendor_home.ui.request_statement.RequestStatementViewModel;
import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.vendor.home.statement.RequestStatementClickListener;
import app.vendor.home.ui.requeststatement.listeners.ExportStatementEvent;
import app.vendor.home.ui.requeststatement.listeners.RequestStatementViewState;
import androidx.lifecycle.MediatorLiveData;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class RequestStatementBindingImpl extends RequestStatementBinding implements RequestStatementClickListener.StatementActions {
  /**
   * Maps ids of views that carry no binding expression to their slots in the bindings array, 5
   * through 16. Slots 0 to 4 are the root and the four tagged views the constructor reads.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.label_request_statement_screen_title, 5);
    sViewsWithIds.put(R.id.start_guideline, 6);
    sViewsWithIds.put(R.id.end_guideline, 7);
    sViewsWithIds.put(R.id.label_request_statement_screen_language, 8);
    sViewsWithIds.put(R.id.radiogroup_request_statement_screen_language, 9);
    sViewsWithIds.put(R.id.radiobutton_request_statement_screen_language_th, 10);
    sViewsWithIds.put(R.id.divider, 11);
    sViewsWithIds.put(R.id.label_request_statement_screen_month, 12);
    sViewsWithIds.put(R.id.label_request_statement_screen_current_year, 13);
    sViewsWithIds.put(R.id.flex_layout_current_year, 14);
    sViewsWithIds.put(R.id.label_request_statement_screen_last_year, 15);
    sViewsWithIds.put(R.id.flex_layout_last_year, 16);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  public final android.view.View.OnClickListener checkBoxClickListener;
  /**
   * Each listener gets this binding and a distinct number: 1 for back, 2 for the check box and 3
   * for export.
   */
  public final android.view.View.OnClickListener exportClickListener;
  public final android.view.View.OnClickListener backClickListener;

  /* dirty flags
      flag 0 (0x1L): viewModel.result
      flag 1 (0x2L): viewModel.isSuccess
      flag 2 (0x4L): viewModel.isLoading
      flag 3 (0x8L): viewModel.isError
      flag 4 (0x10L): headerState
      flag 5 (0x20L): listState
      flag 6 (0x40L): footerState
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): everything invalidated
      flag 9 (0x200L): viewModel.isLoading is false
      flag 10 (0x400L): viewModel.isLoading is true
  */
  public long mDirtyFlags = -1L;

  public RequestStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the layout's views into a 17-slot array; the count must cover the highest slot in
    // sViewsWithIds, which is 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private RequestStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 4 reserves observer slots 0 to 3, the ones used by
    // updateLiveDataRegistration and dispatched in onFieldChange.
    super(bindingComponent, root, 4
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
        , (android.view.View) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (com.google.android.flexbox.FlexboxLayout) bindings[14]
        , (com.google.android.flexbox.FlexboxLayout) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
        , (android.widget.RadioGroup) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // Clears the tags these bound views carried in the layout, now that mapBindings has used them
    // to fill their slots.
    this.exportButton.setTag(null);
    this.checkBox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.englishRadioButton.setTag(null);
    this.backButton.setTag(null);
    // Stores this binding on the root under the dataBinding id so it can be retrieved from the
    // view later.
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.checkBoxClickListener = new RequestStatementClickListener(this, 2);
    this.exportClickListener = new RequestStatementClickListener(this, 3);
    this.backClickListener = new RequestStatementClickListener(this, 1);
    // Marks everything invalid so the first pass sets the listeners and reads all view model
    // values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough: 0x100 is part of every mask executeBindings
        // tests on the stored bits, so every branch runs.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial -1 before the constructor's
      // invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes a numeric variable id to its typed setter. An unknown id changes nothing and returns
    // false, and a value of the wrong type fails at the cast with ClassCastException.
    boolean variableSet = true;
      if (29 == variableId) {
        setFooterState((ExportStatementEvent.ExportStatementRetryEvent) variable);
      }
      else if (44 == variableId) {
        setListState((ExportStatementEvent.ExportStatementDismissEvent) variable);
      }
      else if (67 == variableId) {
        setHeaderState((ExportStatementEvent.ExportStatementResetEvent) variable);
      }
      else if (94 == variableId) {
        setViewModel((RequestStatementViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFooterState(@Nullable ExportStatementEvent.ExportStatementRetryEvent FooterState) {
    // Each setter stores the value, sets its own bit, notifies observers of the property id used
    // in setVariable, and requests a rebind. footerState uses bit 0x40 and id 29.
    this.footerState = FooterState;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setListState(@Nullable ExportStatementEvent.ExportStatementDismissEvent ListState) {
    this.listState = ListState;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  @Override
  public void setHeaderState(@Nullable ExportStatementEvent.ExportStatementResetEvent HeaderState) {
    this.headerState = HeaderState;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable RequestStatementViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x80 is part of masks 0x181, 0x182, 0x185 and 0x188. A new view model therefore
      // rereads and re-registers all four LiveData fields.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the slot passed to updateLiveDataRegistration: 0 is result, 1
    // isSuccess, 2 isLoading and 3 isError. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelResult((LiveData<Resource<RequestStatementViewState>>) object, fieldId);
      case 1 :
        return onChangeViewModelIsSuccess((MediatorLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelIsLoading((MediatorLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelIsError((MediatorLiveData) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observed object changed
  private boolean onChangeViewModelResult(LiveData<Resource<RequestStatementViewState>> ViewModelResult, int fieldId) {
    // Sets bit 0x1 and returns true so the emission leads to a rebind; any other field id is
    // ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSuccess(MediatorLiveData ViewModelIsSuccess, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(MediatorLiveData ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsError(MediatorLiveData ViewModelIsError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are read and cleared in one locked step. A change arriving during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Resource<RequestStatementViewState>> viewModelResult = null;
    RequestStatementViewModel viewModel = this.viewModel;
    java.lang.Boolean valueOf = null;
    Resource<RequestStatementViewState> viewModelResultGetValue = null;
    java.lang.Boolean viewModelResultGetValueIsLoading = null;
    LiveData<java.lang.Boolean> viewModelIsSuccess = null;
    boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsSuccessGetValue = false;
    LiveData<java.lang.Boolean> viewModelIsLoading = null;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
    LiveData<java.lang.Boolean> viewModelIsError = null;
    java.lang.Boolean viewModelIsErrorGetValue = null;
    boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsErrorGetValue = false;
    boolean viewModelResultNotLoading = false;
    boolean exportButtonEnabled = false;

    if ((dirtyFlags & 0x18fL) != 0) {


      // Mask 0x181 means result, viewModel or full invalidation. With a null view model the
      // registration receives null and every value read here stays null.
      if ((dirtyFlags & 0x181L) != 0) {

        if (viewModel != null) {
          // read viewModel.result
          viewModelResult = viewModel.result;
        }
        // Registering in slot 0 ties result's emissions to onChangeViewModelResult, replacing
        // whatever LiveData held that slot before.
        updateLiveDataRegistration(0, viewModelResult);


        if (viewModelResult != null) {
          // read viewModel.result.getValue()
          viewModelResultGetValue = viewModelResult.getValue();
        }


        if (viewModelResultGetValue != null) {
          // read viewModel.result.getValue().isLoading()
          viewModelResultGetValueIsLoading = viewModelResultGetValue.isLoading();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {

        if (viewModel != null) {
          // read viewModel.isSuccess
          viewModelIsSuccess = viewModel.isSuccess;
        }
        updateLiveDataRegistration(1, viewModelIsSuccess);


        if (viewModelIsSuccess != null) {
          // read viewModel.isSuccess.getValue()
          valueOf = viewModelIsSuccess.getValue();
        }


        // safeUnbox turns a null Boolean into false, so a missing view model or unset value leaves
        // the English button unchecked.
        androidXDatabindingViewDataBindingSafeUnboxViewModelIsSuccessGetValue = androidx.databinding.ViewDataBinding.safeUnbox(valueOf);
      }
      // Mask 0x185 holds bit 0x1 as well as 0x4, so a change of either result or isLoading
      // recomputes the export button's enabled state.
      if ((dirtyFlags & 0x185L) != 0) {

        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading;
        }
        updateLiveDataRegistration(2, viewModelIsLoading);


        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.getValue()
          viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
        }


        androidXDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        if((dirtyFlags & 0x185L) != 0) {
          // The branch bits 0x400 and 0x200 exist only in this local copy. 0x400 makes the block
          // below read result's loading state.
          if(androidXDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {

        if (viewModel != null) {
          // read viewModel.isError
          viewModelIsError = viewModel.isError;
        }
        updateLiveDataRegistration(3, viewModelIsError);


        if (viewModelIsError != null) {
          // read viewModel.isError.getValue()
          viewModelIsErrorGetValue = viewModelIsError.getValue();
        }


        androidXDatabindingViewDataBindingSafeUnboxViewModelIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorGetValue);
      }
    }
    // Reads result again because when only isLoading changed, mask 0x181 did not match and result
    // was never read in this pass.
    if ((dirtyFlags & 0x400L) != 0) {

        if (viewModel != null) {
          // read viewModel.result
          viewModelResult = viewModel.result;
        }
        updateLiveDataRegistration(0, viewModelResult);


        if (viewModelResult != null) {
          // read viewModel.result.getValue()
          viewModelResultGetValue = viewModelResult.getValue();
        }


        if (viewModelResultGetValue != null) {
          // read viewModel.result.getValue().isLoading()
          viewModelResultGetValueIsLoading = viewModelResultGetValue.isLoading();
        }

        // A null result, null value or null isLoading unboxes to false, so notLoading becomes
        // true. For example, isLoading true with result's value reporting loading true gives false
        // and a disabled button.
        viewModelResultNotLoading = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultGetValueIsLoading);
    }
    if ((dirtyFlags & 0x185L) != 0) {
      // enabled only while isLoading holds and the result is not loading
      if(androidXDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
            exportButtonEnabled = viewModelResultNotLoading;
      }

      // exportButtonEnabled starts false, so the button is disabled whenever isLoading is false or
      // null, and result is not consulted in that case.
      this.exportButton.setEnabled(exportButtonEnabled);
    }
    // Only full invalidation sets the click listeners. They are attached in the first pass and
    // again after any later invalidateAll.
    if ((dirtyFlags & 0x100L) != 0) {

      this.exportButton.setOnClickListener(exportClickListener);
      this.checkBox.setOnClickListener(checkBoxClickListener);
      this.backButton.setOnClickListener(backClickListener);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      // The loading flag passed here is null when the view model, result or its value is null. The
      // export label is read from resources on each such pass.
      AppExtensionsKt.bindProgress(this.exportButton, viewModelResultGetValueIsLoading, this.exportButton.getResources().getString(R.string.button_request_statement_export));
    }
    if ((dirtyFlags & 0x188L) != 0) {

      // The check box's checked state follows isError, with null treated as false.
      CompoundButtonBindingAdapter.setChecked(this.checkBox, androidXDatabindingViewDataBindingSafeUnboxViewModelIsErrorGetValue);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.englishRadioButton, androidXDatabindingViewDataBindingSafeUnboxViewModelIsSuccessGetValue);
    }
  }
}
