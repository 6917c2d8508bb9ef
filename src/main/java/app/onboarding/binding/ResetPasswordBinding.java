/*
 * Declares the binding for the reset-password layout. It exposes the back icon, three text input
 * layouts and the submit button, along with two event items and the view model as layout
 * variables. The constructor accepts every view in a fixed order but stores only those five. A
 * subclass supplies the views from its bindings array and implements the setters, which fill the
 * m-prefixed fields that the getters return.
 */
package app.onboarding.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telrobex.android.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordViewModel;

import app.onboarding.resetpassword.ResetPasswordEvent;

public abstract class ResetPasswordBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextInputLayout confirmLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * These event items are for the back action and for resending the OTP. Each stays null until its
   * setter runs.
   */
  public ResetPasswordEvent.BackEvent mFirstItem;

  public ResetPasswordEvent.ResendOtpEvent mSecondItem;

  public ResetPasswordViewModel mViewModel;

  public ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, Guideline endGuideline, TextInputLayout passwordLayout,
      TextInputLayout emailLayout, TextInputLayout confirmLayout, TextView labelDescription,
      TextView labelError, TextView labelTitle, AppCompatImageView logoIcon,
      Guideline startGuideline, AppCompatTextView termsConditionIcon, AppCompatImageView backIcon) {
    // The subclass fills the arguments by position, not by name. submitButton comes first and
    // backIcon last, and the labels, guidelines and logo are accepted but not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.confirmLayout = confirmLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.submitButton = submitButton;
  }

  /**
   * Abstract so that the implementing subclass can also react to a value being stored.
   */
  public abstract void setFirstItem(@Nullable ResetPasswordEvent.BackEvent firstItem);

  public abstract void setSecondItem(@Nullable ResetPasswordEvent.ResendOtpEvent secondItem);

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordEvent.BackEvent getFirstItem() {
    return mFirstItem;
  }

  @Nullable
  public ResetPasswordEvent.ResendOtpEvent getSecondItem() {
    return mSecondItem;
  }

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.reset_password_fragment with no binding component; with attachToRoot true
    // the view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reset_password_fragment, root, attachToRoot, null);
  }
}
