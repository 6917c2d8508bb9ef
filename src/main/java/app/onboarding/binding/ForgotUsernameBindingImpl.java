/*
 * Binds the forgot-username screen's views to its view model and routes view events back to it.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, reads the LiveData they name, and sets the text, enabled state and
 * progress of the views. Each of three click listeners and one text watcher carries an index and
 * calls back into onIndexedClick or onTextChanged, which pass a handler to the view model or
 * re-run its username validator. Edits to the text field are written back through
 * usernameTextCallback.
 */
package app.onboarding.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameViewModel;

import app.onboarding.listeners.IndexedClickListener;
import app.onboarding.listeners.IndexedTextWatcher;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;

public class ForgotUsernameBindingImpl extends ForgotUsernameBinding implements IndexedClickListener.IndexedClickCallback,
    IndexedTextWatcher.TextChangeCallback {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Fills slots 5 to 10 of the 11-entry bindings array. Slots 0 to 4 are the root, backIcon, the
    // text field, linkText and submitButton, as the constructor casts them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_guideline, 5);
    sViewsWithIds.put(R.id.end_guideline, 6);
    sViewsWithIds.put(R.id.login_icon, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.label_password, 9);
    sViewsWithIds.put(R.id.field_password, 10);
  }

  // Copies the username field's text back into the view model.
  public InverseBindingListener usernameTextCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg = TextViewBindingAdapter.getTextString(mboundView2);
      ForgotUsernameViewModel viewModel = mViewModel;
      // If the view model or usernameData is null, the edit is not written back.
      if (viewModel != null) {
        MutableLiveData<java.lang.String> viewModelUsernameData = viewModel.usernameData;
        if (viewModelUsernameData != null) {
          viewModelUsernameData.setValue(callbackArg);
        }
      }
    }
  };

  @NonNull
  public final ConstraintLayout mboundView0;

  @Nullable
  public final View.OnClickListener mCallback1;

  @Nullable
  public final View.OnClickListener mCallback4;

  @NonNull
  public final TextInputEditText mboundView2;

  @Nullable
  public final TextViewBindingAdapter.AfterTextChanged mCallback2;

  @Nullable
  public final View.OnClickListener mCallback3;

  // bit set of bindings that still need to be rebound; -1 marks everything dirty
  public long mDirtyFlags = -1L;

  public ForgotUsernameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots matches the highest index of 10 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ForgotUsernameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of LiveData slots: 0 for usernameData, 1 for result and 2 for
    // usernameValid.
    super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.submitButton.setTag(null);
    this.linkText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
    this.mboundView2.setTag(null);
    this.backIcon.setTag(null);
    setRootTag(root);
    // Index 4 maps to case 4 of onIndexedClick (mPhoneHandler), and executeBindings attaches this
    // listener to submitButton.
    this.mCallback1 = new IndexedClickListener(this, 4);
    // Calls onTextChanged after every edit of the text field. The index 2 is not checked there.
    this.mCallback2 = new IndexedTextWatcher(this, 2);
    // Index 3 maps to case 3 of onIndexedClick (mEmailHandler) and is attached to linkText.
    this.mCallback3 = new IndexedClickListener(this, 3);
    // Index 1 maps to case 1 of onIndexedClick (mUsernameHandler) and is attached to backIcon.
    this.mCallback4 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is the full-rebind bit, and every mask in executeBindings contains it (0xc7, 0xc1,
      // 0xc2, 0xc6 and 0x80). The bits are 0x1 usernameData, 0x2 result, 0x4 usernameValid, 0x8 to
      // 0x20 the handlers, and 0x40 the view model.
      mDirtyFlags = 128L;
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
  public void setUsernameHandler(@Nullable
      app.login.forgotusername.SignInEvent.OnSignInStart UsernameHandler) {
    this.mUsernameHandler = UsernameHandler;
    synchronized(this) {
      // The handler is read only at click time in onIndexedClick, so a new value needs no view
      // update.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setEmailHandler(@Nullable
      app.login.forgotusername.SignInEvent.OnSignInCancel EmailHandler) {
    this.mEmailHandler = EmailHandler;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setPhoneHandler(@Nullable
      app.login.forgotusername.SignInEvent.OnSignIn PhoneHandler) {
    this.mPhoneHandler = PhoneHandler;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable
      com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 lies in masks 0xc1, 0xc2 and 0xc6, so a new view model re-reads and re-registers all
      // three LiveData.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Returning true signals that a
    // rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUsernameData((MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelResult((androidx.lifecycle.LiveData<app.data.state.Resource<Unit>>) object, fieldId);
      case 2 :
        return onChangeViewModelUsernameValid((MediatorLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelUsernameData(
      MutableLiveData<java.lang.String> ViewModelUsernameData, int fieldId) {
    // fieldId 0 signals a new LiveData value. Bit 0x1 re-reads the field text under mask 0xc1.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelResult(
      androidx.lifecycle.LiveData<app.data.state.Resource<Unit>> ViewModelResult,
      int fieldId) {
    // Bit 0x2 triggers mask 0xc2, which re-reads the loading flag for bindProgress.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUsernameValid(
      MediatorLiveData ViewModelUsernameValid, int fieldId) {
    // Bit 0x4 triggers mask 0xc6, which recomputes whether submitButton is enabled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so changes made during this pass mark a
    // later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean joinedResultLoading = false;
    boolean viewModelUsernameValidGet = false;
    java.lang.Boolean boxedviewModelUsernameValidGet = null;
    java.lang.String viewModelUsernameDataGet = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelUsernameData = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUsernameValid = null;
    com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<app.data.state.Resource<Unit>> viewModelResult = null;
    app.data.state.Resource<Unit> viewModelResultGet = null;
    androidx.lifecycle.LiveData<app.data.state.Resource<Unit>> boxedviewModelResultGetLoading = null;
    java.lang.Boolean viewModelResultGetLoading = null;

    if ((dirtyFlags & 0xc7L) != 0) {


      if ((dirtyFlags & 0xc1L) != 0) {

        if (viewModel != null) {
          // read viewModel.usernameData
          viewModelUsernameData = viewModel.usernameData;
        }
        updateLiveDataRegistration(0, viewModelUsernameData);


        if (viewModelUsernameData != null) {
          // read viewModel.usernameData.getValue()
          viewModelUsernameDataGet = viewModelUsernameData.getValue();
        }
      }
      // Reads result for the progress display. The 0x200 branch below may read and register slot 1
      // again in the same pass, and that yields the same value.
      if ((dirtyFlags & 0xc2L) != 0) {

        if (viewModel != null) {
          // read viewModel.result
          boxedviewModelResultGetLoading = viewModel.result;
        }
        updateLiveDataRegistration(1, boxedviewModelResultGetLoading);


        if (boxedviewModelResultGetLoading != null) {
          // read viewModel.result.getValue()
          viewModelResultGet = boxedviewModelResultGetLoading.getValue();
        }


        if (viewModelResultGet != null) {
          // read viewModel.result.getValue().isLoading()
          viewModelResultGetLoading = viewModelResultGet.isLoading();
        }
      }
      if ((dirtyFlags & 0xc6L) != 0) {

        if (viewModel != null) {
          // read viewModel.usernameValid
          viewModelUsernameValid = viewModel.usernameValid;
        }
        updateLiveDataRegistration(2, viewModelUsernameValid);


        if (viewModelUsernameValid != null) {
          // read viewModel.usernameValid.getValue()
          boxedviewModelUsernameValidGet = viewModelUsernameValid.getValue();
        }
        // safeUnbox maps a null usernameValid to false. 0x200 (valid) and 0x100 (invalid) are bits
        // local to this pass, and only 0x200 reads result for the enabled state.
        if ((dirtyFlags & 0xc6L) != 0) {
          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.usernameValid.getValue())
          viewModelUsernameValidGet = androidx.databinding.ViewDataBinding.safeUnbox(boxedviewModelUsernameValidGet);
          if(viewModelUsernameValidGet) {
            dirtyFlags |= 0x200L;
          }
          else {
            dirtyFlags |= 0x100L;
          }
        }
      }
    }

    // Runs even when only usernameValid changed, so the enabled state always reflects the current
    // loading flag.
    if ((dirtyFlags & 0x200L) != 0) {
      if (viewModel != null) {
        // read viewModel.result
        viewModelResult = viewModel.result;
      }
      updateLiveDataRegistration(1, viewModelResult);


      if (viewModelResult != null) {
        // read viewModel.result.getValue()
        viewModelResultGet = viewModelResult.getValue();
      }


      if (viewModelResultGet != null) {
        // read viewModel.result.getValue().isLoading()
        viewModelResultGetLoading = viewModelResultGet.isLoading();
      }

      // A null Resource or a null isLoading both count as not loading, which gives
      // joinedResultLoading true.
      if ((dirtyFlags & 0x200L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.result.getValue().isLoading())
        boolean resultLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultGetLoading);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.result.getValue().isLoading())
        boolean joinedResultLoading2 = !resultLoading;
        // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.result.getValue().isLoading()))
        joinedResultLoading = androidx.databinding.ViewDataBinding.safeUnbox(joinedResultLoading2);
      }
    }
    // batch finished

    if ((dirtyFlags & 0xc6L) != 0) {

      // Enabled only when the username is valid and nothing is loading. Valid and idle gives true;
      // valid and loading, or invalid, gives false.
      this.submitButton.setEnabled(viewModelUsernameValidGet ? joinedResultLoading : false);
    }
    // Listeners depend on no data, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x80L) != 0) {

      this.submitButton.setOnClickListener(mCallback1);
      this.linkText.setOnClickListener(mCallback3);
      // Each edit runs mCallback2, which leads to onTextChanged, and also usernameTextCallback,
      // which writes the text back.
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, this.mCallback2, usernameTextCallback);
      this.backIcon.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      // Passes the loading flag, which may be null, and the sign-in label string to bindProgress.
      app.core.util.AppExtensionsKt
          .bindProgress(this.submitButton, viewModelResultGetLoading, this.submitButton.getResources().getString(R.string.button_mula_login_screen_sign_in));
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      // TextViewBindingAdapter.setText skips the update when the text is unchanged, so writing
      // back through usernameTextCallback does not loop.
      TextViewBindingAdapter.setText(this.mboundView2, viewModelUsernameDataGet);
    }
  }
  /**
   * index comes from IndexedClickListener: 1 is backIcon, 3 is linkText and 4 is submitButton.
   * Each case reads its handler and the view model into locals. It calls handleIntent only when
   * the view model is non-null, and may pass a null handler.
   */
  @Override
  public final void onIndexedClick(int index, android.view.View view) {
    switch (index) {
      case 1: {
        // localize variables for thread safety
        // usernameHandler
        app.login.forgotusername.SignInEvent.OnSignInStart usernameHandler = mUsernameHandler;
        // viewModel
        com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel.handleIntent(usernameHandler)
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.handleIntent(usernameHandler);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // emailHandler
        app.login.forgotusername.SignInEvent.OnSignInCancel emailHandler = mEmailHandler;
        // viewModel
        com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel.handleIntent(emailHandler)
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.handleIntent(emailHandler);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // phoneHandler
        app.login.forgotusername.SignInEvent.OnSignIn phoneHandler = mPhoneHandler;
        // viewModel
        com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel.handleIntent(phoneHandler)
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.handleIntent(phoneHandler);
        }
        break;
      }
    }
  }
  /**
   * Ignores both index and the edited text. When the view model and its usernameValidator are both
   * non-null, it calls evaluate(true) on every edit.
   */
  @Override
  public final void onTextChanged(int index, Editable editable) {
    // localize variables for thread safety
    // viewModel
    com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.usernameValidator
    app.ui.state.RuleChain viewModelUsernameValidator = null;
    // viewModel.usernameValidator != null
    boolean viewModelUsernameValidatorJavaLangObjectNull = false;





    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      // read viewModel.usernameValidator
      viewModelUsernameValidator = viewModel.usernameValidator;

      viewModelUsernameValidatorJavaLangObjectNull = (viewModelUsernameValidator) != (null);
      if (viewModelUsernameValidatorJavaLangObjectNull) {




        // viewModel.usernameValidator.evaluate(true)
        viewModelUsernameValidator.evaluate(true);
      }
    }
  }

    /** The layout's variables are set through the typed setters; there are no BR ids to set them by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }
}
