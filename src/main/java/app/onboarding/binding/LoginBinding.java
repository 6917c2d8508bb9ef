/*
 * Abstract base for the login screen binding. It stores five of the views passed to its
 * constructor and holds the view model and four handler fields that a subclass fills through the
 * abstract setters. inflate builds the binding from the login_fragment layout through
 * ViewDataBinding.inflateInternal.
 */
package app.onboarding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.telrobex.android.R;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.feature_onboarding.ui.login.LoginViewModel;

import app.onboarding.login.LoginEvent;

public abstract class LoginBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView descriptionLabel;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel.
   */
  public LoginViewModel mViewModel;

  public LoginEvent.LoginItemC mSubmitHandler;

  public LoginEvent.LoginItemB mRegisterHandler;

  public LoginEvent.LoginItemD mPasswordHandler;

  public LoginEvent.LoginItemA mForgotHandler;

  /**
   * The guidelines and labelPassword are accepted but not stored.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton loginButton, MaterialButton registerButton, Guideline startGuideline,
      AppCompatTextView labelPassword, AppCompatImageView logoIcon, AppCompatTextView titleLabel,
      AppCompatTextView descriptionLabel, Guideline endGuideline) {
    // _localFieldCount tells the base class how many observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.logoIcon = logoIcon;
    this.titleLabel = titleLabel;
    this.descriptionLabel = descriptionLabel;
  }

  /**
   * Each setter is implemented by a subclass.
   */
  public abstract void setForgotHandler(@Nullable LoginEvent.LoginItemD forgotHandler);

  public abstract void setRegisterHandler(@Nullable LoginEvent.LoginItemB registerHandler);

  public abstract void setSubmitHandler(@Nullable LoginEvent.LoginItemA submitHandler);

  public abstract void setPasswordHandler(@Nullable LoginEvent.LoginItemC passwordHandler);

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  // Each getter returns what its setter stored.
  @Nullable
  public LoginEvent.LoginItemD getForgotHandler() {
    return mPasswordHandler;
  }

  @Nullable
  public LoginEvent.LoginItemB getRegisterHandler() {
    return mRegisterHandler;
  }

  @Nullable
  public LoginEvent.LoginItemA getSubmitHandler() {
    return mForgotHandler;
  }

  @Nullable
  public LoginEvent.LoginItemC getPasswordHandler() {
    return mSubmitHandler;
  }

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes no binding component, so the default is used. attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, null);
  }
}
