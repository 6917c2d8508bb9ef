/*
 * Builds the concrete binding for the second verification step. It locates 24 views, wires two
 * click listeners, and keeps the progress bar's visibility in line with the loading state of the
 * view model's result LiveData. Setting the view model marks a bit that makes executeBindings read
 * viewModel.result, register it as observed field 0 and update the progress bar. Later changes to
 * that LiveData come back through onFieldChange, set bit 0x1 and run the same path. The two event
 * items change no view; they are read when a click arrives and passed to the view model's
 * onIntent.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrobex.android.R;

import app.core.util.AppExtensionsKt;
import app.onboarding.listeners.IndexedClickListener;

public class PhoneVerificationStepTwoBindingImpl extends PhoneVerificationStepTwoBinding implements IndexedClickListener.IndexedClickCallback {

  /**
   * Slots 4 to 23 are found by id. Slots 0 to 3 (the root, termsConditionIcon, labelOne and
   * progressBar) are not listed here, and those are the views whose tags the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.start_guideline, 4);
    sViewsWithIds.put(R.id.end_guideline, 5);
    sViewsWithIds.put(R.id.icon_mula_logo, 6);
    sViewsWithIds.put(R.id.label_title, 7);
    sViewsWithIds.put(R.id.label_description, 8);
    sViewsWithIds.put(R.id.otp_field_one_layout, 9);
    sViewsWithIds.put(R.id.otp_field_one, 10);
    sViewsWithIds.put(R.id.otp_field_two_layout, 11);
    sViewsWithIds.put(R.id.otp_field_two, 12);
    sViewsWithIds.put(R.id.otp_field_three_layout, 13);
    sViewsWithIds.put(R.id.otp_field_three, 14);
    sViewsWithIds.put(R.id.otp_field_four_layout, 15);
    sViewsWithIds.put(R.id.otp_field_four, 16);
    sViewsWithIds.put(R.id.otp_field_five_layout, 17);
    sViewsWithIds.put(R.id.otp_field_five, 18);
    sViewsWithIds.put(R.id.otp_field_six_layout, 19);
    sViewsWithIds.put(R.id.otp_field_six, 20);
    sViewsWithIds.put(R.id.label_incorrect_otp, 21);
    sViewsWithIds.put(R.id.request_again_link, 22);
    sViewsWithIds.put(R.id.keyboard, 23);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // click listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback5;
  @Nullable
  public final android.view.View.OnClickListener mCallback4;

  public PhoneVerificationStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 24 is the highest slot, 23, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }
  private PhoneVerificationStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed field 0 for viewModel.result. The slot order must
    // match the superclass parameters: bindings[1] becomes termsConditionIcon, bindings[2]
    // labelOne and bindings[3] progressBar.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (com.telrobex.android.library_base.customview.CustomKeyboardView) bindings[23]
      , (android.widget.TextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (android.widget.TextView) bindings[7]
      , (com.google.android.material.textfield.TextInputEditText) bindings[18]
      , (com.google.android.material.textfield.TextInputLayout) bindings[17]
      , (com.google.android.material.textfield.TextInputEditText) bindings[16]
      , (com.google.android.material.textfield.TextInputLayout) bindings[15]
      , (com.google.android.material.textfield.TextInputEditText) bindings[10]
      , (com.google.android.material.textfield.TextInputLayout) bindings[9]
      , (com.google.android.material.textfield.TextInputEditText) bindings[20]
      , (com.google.android.material.textfield.TextInputLayout) bindings[19]
      , (com.google.android.material.textfield.TextInputEditText) bindings[14]
      , (com.google.android.material.textfield.TextInputLayout) bindings[13]
      , (com.google.android.material.textfield.TextInputEditText) bindings[12]
      , (com.google.android.material.textfield.TextInputLayout) bindings[11]
      , (android.widget.ProgressBar) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      );
    this.labelOne.setTag(null);
    androidx.constraintlayout.widget.ConstraintLayout _o = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0 = _o;
    mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.termsConditionIcon.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so that it can be found again from
    // the view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback4 = new IndexedClickListener(this, 1);
    mCallback5 = new IndexedClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of the 0x19 mask in executeBindings, so the first pass both reads the
        // result and attaches the listeners.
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
  public void setFirstItem(@Nullable app.onboarding.phoneverification.steptwo.PhoneVerificationEvent.OnNoArgEvent FirstItem) {
    this.mFirstItem = FirstItem;
    synchronized(this) {
        // Bit 0x2 is in neither mask in executeBindings, so no view changes; the item is read on
        // the next termsConditionIcon click.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setSecondItem(@Nullable app.onboarding.phoneverification.steptwo.PhoneVerificationEvent.OnSendOtpEvent SecondItem) {
    this.mSecondItem = SecondItem;
    synchronized(this) {
        // Bit 0x4 is likewise never tested in executeBindings; the item only matters when labelOne
        // is tapped.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 is in the 0x19 mask, so the next pass re-reads viewModel.result and moves the
        // LiveData registration to the new view model. If the new view model is null, the
        // registration is dropped.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0, the result LiveData, is ever registered; any other id returns false and sets
    // no bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelResult((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelResult(androidx.lifecycle.LiveData ViewModelResult, int fieldId) {
    // field id 0 stands for a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that the binding is dirty, so a rebind follows with
      // bit 0x1 set. Any other fieldId leaves the flags unchanged.
      return true;
    }
    return false;
  }

  @Override
  public final void onIndexedClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoViewModel viewModel = mViewModel;
    // firstItem
    app.onboarding.phoneverification.steptwo.PhoneVerificationEvent.OnNoArgEvent firstItem = mFirstItem;
    // secondItem
    app.onboarding.phoneverification.steptwo.PhoneVerificationEvent.OnSendOtpEvent secondItem = mSecondItem;

    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // firstItem
        firstItem = mFirstItem;
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onIntent(firstItem);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // secondItem
        secondItem = mSecondItem;
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onIntent(secondItem);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // progress bar isVisible
        boolean progressBarIsVisible = false;
        // viewModel
        app.base.viewmodel.BaseViewModel viewModel = mViewModel;
        // viewModel.result.getValue()
        app.data.state.Resource viewModelResultValue = null;
        // viewModel.result
        androidx.lifecycle.LiveData viewModelResult = null;
        // viewModel.result.getValue().isLoading()
        java.lang.Boolean viewModelResultGetValueIsLoading = null;

    if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
            // read viewModel.result
            viewModelResult = viewModel.result;
        }
        // Registration happens before the value is read, and even when the result is null. This
        // way, the previous view model's LiveData stops marking this binding, and the new one
        // reports as field 0.
        updateLiveDataRegistration(0, viewModelResult);

        if (viewModelResult != null) {
            // read viewModel.result.getValue()
            viewModelResultValue = (app.data.state.Resource) viewModelResult.getValue();
        }

        if (viewModelResultValue != null) {
            // read viewModel.result.getValue().isLoading()
            viewModelResultGetValueIsLoading = viewModelResultValue.isLoading();
        }
        // safeUnbox turns a missing view model, a missing value or a null isLoading into false, so
        // the bar is hidden unless the Resource reports that it is loading.
        progressBarIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultGetValueIsLoading);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.labelOne.setOnClickListener(mCallback5);
      this.termsConditionIcon.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x19L) != 0) {
          // Runs on every pass that hits the 0x19 mask and uses the flag computed above. For
          // example, a value whose isLoading is true passes true, and a null value passes false.
          AppExtensionsKt.setVisibleWithTransition(this.progressBar, progressBarIsVisible);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.result
      flag 1 (0x2L): firstItem
      flag 2 (0x4L): secondItem
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): rebind all
    flag mapping end*/

    /** The layout's variables are set through the typed setters; there are no BR ids to set them by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
