/*
 * Declares the binding for the second phone-verification step: six OTP inputs, each with its
 * layout, a custom keyboard, a resend link, a progress bar, several labels, two event items and
 * the view model. The constructor receives every view in a fixed order and keeps those that code
 * outside the layout needs. A subclass implements the setters, which fill the m-prefixed fields
 * that the getters return. inflate creates the binding through the data binding inflater, using
 * the step-two layout.
 */
package app.onboarding.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telrobex.android.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoViewModel;
import com.telrobex.android.library_base.customview.CustomKeyboardView;

import app.onboarding.phoneverification.steptwo.PhoneVerificationEvent;

public abstract class PhoneVerificationStepTwoBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final CustomKeyboardView keyboard;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final AppCompatTextView labelIncorrectOtp;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final TextInputEditText otpFieldFive;

  @NonNull
  public final TextInputLayout otpFieldFiveLayout;

  @NonNull
  public final TextInputEditText otpFieldFour;

  @NonNull
  public final TextInputLayout otpFieldFourLayout;

  @NonNull
  public final TextInputEditText otpFieldOne;

  @NonNull
  public final TextInputLayout otpFieldOneLayout;

  @NonNull
  public final TextInputEditText otpFieldSix;

  @NonNull
  public final TextInputLayout otpFieldSixLayout;

  @NonNull
  public final TextInputEditText otpFieldThree;

  @NonNull
  public final TextInputLayout otpFieldThreeLayout;

  @NonNull
  public final TextInputEditText otpFieldTwo;

  @NonNull
  public final TextInputLayout otpFieldTwoLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView resendLink;

  @NonNull
  public final AppCompatImageView termsConditionIcon;

  @NonNull
  public final TextView titleLabel;

  /**
   * The implementation sends these event items to the view model's onIntent when its clickable
   * views are tapped; each stays null until its setter runs.
   */
  public PhoneVerificationEvent.OnNoArgEvent mFirstItem;

  public PhoneVerificationEvent.OnSendOtpEvent mSecondItem;

  public PhoneVerificationStepTwoViewModel mViewModel;

  /**
   * The parameter order is fixed, and the subclass fills it from its bindings array. endGuideline,
   * iconLogo and startGuideline are accepted but not stored.
   */
  public PhoneVerificationStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline endGuideline, AppCompatImageView iconLogo,
      CustomKeyboardView keyboard, TextView labelDescription,
      AppCompatTextView labelIncorrectOtp, AppCompatTextView labelOne, TextView labelTitle,
      TextInputEditText otpFieldFive, TextInputLayout otpFieldFiveLayout,
      TextInputEditText otpFieldFour, TextInputLayout otpFieldFourLayout,
      TextInputEditText otpFieldOne, TextInputLayout otpFieldOneLayout,
      TextInputEditText otpFieldSix, TextInputLayout otpFieldSixLayout,
      TextInputEditText otpFieldThree, TextInputLayout otpFieldThreeLayout,
      TextInputEditText otpFieldTwo, TextInputLayout otpFieldTwoLayout, ProgressBar progressBar,
      AppCompatTextView resendLink, Guideline startGuideline, AppCompatImageView termsConditionIcon) {
    // The implementation passes 1 here, reserving observed field 0 for the view model's result
    // LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    // Each OTP digit is held as a pair, the TextInputEditText and its enclosing TextInputLayout,
    // so both are reachable for each of the six positions.
    this.keyboard = keyboard;
    this.labelDescription = labelDescription;
    this.labelIncorrectOtp = labelIncorrectOtp;
    this.labelOne = labelOne;
    this.otpFieldFive = otpFieldFive;
    this.otpFieldFiveLayout = otpFieldFiveLayout;
    this.otpFieldFour = otpFieldFour;
    this.otpFieldFourLayout = otpFieldFourLayout;
    this.otpFieldOne = otpFieldOne;
    this.otpFieldOneLayout = otpFieldOneLayout;
    this.otpFieldSix = otpFieldSix;
    this.otpFieldSixLayout = otpFieldSixLayout;
    this.otpFieldThree = otpFieldThree;
    this.otpFieldThreeLayout = otpFieldThreeLayout;
    this.otpFieldTwo = otpFieldTwo;
    this.otpFieldTwoLayout = otpFieldTwoLayout;
    this.progressBar = progressBar;
    this.resendLink = resendLink;
    this.termsConditionIcon = termsConditionIcon;
    // The labelTitle argument is stored under the name titleLabel, so outside code reaches the
    // title through that field.
    this.titleLabel = labelTitle;
  }

  /**
   * Abstract so that the implementation can also set a dirty bit and schedule a rebind whenever a
   * value is stored.
   */
  public abstract void setFirstItem(@Nullable PhoneVerificationEvent.OnNoArgEvent firstItem);

  public abstract void setSecondItem(@Nullable PhoneVerificationEvent.OnSendOtpEvent secondItem);

  public abstract void setViewModel(@Nullable PhoneVerificationStepTwoViewModel viewModel);

  @Nullable
  public PhoneVerificationEvent.OnNoArgEvent getFirstItem() {
    return mFirstItem;
  }

  @Nullable
  public PhoneVerificationEvent.OnSendOtpEvent getSecondItem() {
    return mSecondItem;
  }

  @Nullable
  public PhoneVerificationStepTwoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhoneVerificationStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.phone_verification_step_two_fragment with no binding component; with
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.phone_verification_step_two_fragment, root, attachToRoot, null);
  }
}
