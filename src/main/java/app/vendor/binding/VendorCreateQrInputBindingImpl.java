/*
 * Drives the amount-entry screen from the view model's observed state. The amount text and the
 * enabled state of the clear and confirm buttons follow the current result. Each of the three
 * buttons forwards its own event to the view model's handleIntent. Changes set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings takes and clears those bits and updates only
 * the affected views. Events are read when a button is tapped, so setting an event alone changes
 * no view.
 */
package app.vendor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;
import com.telrobex.android.feature_vendor_create_order.ui.createqrinput.VendorCreateQrInputViewModel;

import app.vendor.generated.callback.ClickListener;
import app.vendor.qrinput.events.QrInputEvent;
import app.vendor.qrinput.events.VendorCreateQrInputViewState;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VendorCreateQrInputBindingImpl extends VendorCreateQrInputBinding implements ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the label and the keyboard get slots by id, 5 and 6. Slots 0 to 4 hold the root, the
    // three buttons and the amount field, found by their binding tags.
    sViewsWithIds.put(R.id.label_enter_total_amount, 5);
    sViewsWithIds.put(R.id.keyboard, 6);
  }

  @Nullable
  public final android.view.View.OnClickListener mCallback5;
  @Nullable
  public final android.view.View.OnClickListener mCallback6;
  @Nullable
  public final android.view.View.OnClickListener mCallback4;
  @NonNull
  public final android.widget.FrameLayout rootLayout;
  @NonNull
  public final android.widget.EditText recipientNameText;

  public VendorCreateQrInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots in all, numbered 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private VendorCreateQrInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.telrobex.android.library_base.customview.CustomKeyboardView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.clearButton.setTag(null);
    this.backspaceButton.setTag(null);
    this.confirmButton.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 2 is the edit text that shows the amount from the view state.
    this.recipientNameText = (android.widget.EditText) bindings[2];
    this.recipientNameText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new ClickListener(this, 2);
    // Source ids are 1 for backspace (mCallback4), 2 for clear (mCallback5) and 3 for confirm
    // (mCallback6). invoke switches on these ids, so each id must stay paired with its button.
    mCallback6 = new ClickListener(this, 3);
    mCallback4 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone is enough as the full-rebind flag because both update masks include it.
        mDirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each recognised id, 94, 38, 29 or 41, stores its value. Any other id returns false.
    if (94 == variableId) {
      setViewModel((VendorCreateQrInputViewModel) variable);
    }
    else if (38 == variableId) {
      setClearInput((QrInputEvent) variable);
    }
    else if (29 == variableId) {
      setBackspaceInput((QrInputEvent) variable);
    }
    else if (41 == variableId) {
      setConfirmInput((QrInputEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VendorCreateQrInputViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 falls in the 0x31 mask, so a new view model refreshes the amount and both enabled
      // states.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }
  @Override
  public void setClearInput(@Nullable QrInputEvent ClearInput) {
    this.mClearInput = ClearInput;
    synchronized(this) {
      // 0x2, 0x4 and 0x8 are outside every update mask, so the three event setters only store a
      // value that invoke reads later.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setBackspaceInput(@Nullable QrInputEvent BackspaceInput) {
    this.mBackspaceInput = BackspaceInput;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setConfirmInput(@Nullable QrInputEvent ConfirmInput) {
    this.mConfirmInput = ConfirmInput;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // The result LiveData, at local field 0, is the only observed field.
            return onChangeViewModelResult((androidx.lifecycle.LiveData<app.data.state.Resource<VendorCreateQrInputViewState>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelResult(androidx.lifecycle.LiveData<app.data.state.Resource<VendorCreateQrInputViewState>> ViewModelResult, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          // A new result value sets 0x1 and returns true, so a rebind is scheduled.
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
      // Reading and zeroing the flags in one lock keeps bits set during this pass for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telrobex.android.feature_vendor_create_order.ui.createqrinput.VendorCreateQrInputViewModel vm = mViewModel;
    boolean vmSuccessDataIsButtonClearEnabled = false;
    boolean vmSuccessDataIsButtonCreateEnabled = false;
    java.lang.String vmSuccessDataAmount = null;
    app.data.state.Resource<VendorCreateQrInputViewState> vmResult = null;
    androidx.lifecycle.LiveData<app.data.state.Resource<VendorCreateQrInputViewState>> viewModelResult = null;
    VendorCreateQrInputViewState vmSuccessData = null;

    // 0x31 combines 0x1 (result changed), 0x10 (new view model) and 0x20 (full rebind).
    if ((dirtyFlags & 0x31L) != 0) {



                if (vm != null) {
                    // read viewModel.result
                    viewModelResult = vm.result;
                }
                // Keeps the registration on the current view model's result. When there is none,
                // null is registered.
                updateLiveDataRegistration(0, viewModelResult);


                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    vmResult = viewModelResult.getValue();
                }


                if (vmResult != null) {
                    // read viewModel.result.getValue().getData()
                    vmSuccessData = vmResult.getData();
                }


                // With no state, both enabled flags stay false and the amount stays null. For
                // example, before the first result arrives, the clear and confirm buttons are
                // disabled.
                if (vmSuccessData != null) {
                    // read viewModel.result.getValue().getData().isButtonClearEnabled()
                    vmSuccessDataIsButtonClearEnabled = vmSuccessData.isButtonClearEnabled();
                    // read viewModel.result.getValue().getData().isButtonCreateEnabled()
                    vmSuccessDataIsButtonCreateEnabled = vmSuccessData.isButtonCreateEnabled();
                    // read viewModel.result.getValue().getData().getAmount()
                    vmSuccessDataAmount = vmSuccessData.getAmount();
                }
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.clearButton.setEnabled(vmSuccessDataIsButtonClearEnabled);
        this.confirmButton.setEnabled(vmSuccessDataIsButtonCreateEnabled);
        TextViewBindingAdapter.setText(this.recipientNameText, vmSuccessDataAmount);
    }
    // Listeners are set only on a full rebind. They read the current events on tap, so they never
    // need replacing.
    if ((dirtyFlags & 0x20L) != 0) {

        this.clearButton.setOnClickListener(mCallback5);
        this.backspaceButton.setOnClickListener(mCallback4);
        this.confirmButton.setOnClickListener(mCallback6);
    }
  }
  @Override
  public final void invoke(int sourceId , android.view.View callbackArg_0) {
    // Each case reads its event and the view model at tap time. handleIntent is called only when a
    // view model is set, and a null event is passed through.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // clearInput
        QrInputEvent clearInput = mClearInput;
        // viewModel
        com.telrobex.android.feature_vendor_create_order.ui.createqrinput.VendorCreateQrInputViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.handleIntent(clearInput);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // confirmInput
        QrInputEvent confirmInput = mConfirmInput;
        // viewModel
        com.telrobex.android.feature_vendor_create_order.ui.createqrinput.VendorCreateQrInputViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.handleIntent(confirmInput);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.telrobex.android.feature_vendor_create_order.ui.createqrinput.VendorCreateQrInputViewModel viewModel = mViewModel;
        // backspaceInput
        QrInputEvent backspaceInput = mBackspaceInput;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.handleIntent(backspaceInput);
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.result
        flag 1 (0x2L): clearInput
        flag 2 (0x4L): backspaceInput
        flag 3 (0x8L): confirmInput
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
