/*
 * Abstract base for the forgot-username binding. It holds the three views the subclass wires up,
 * the view model and three handler fields. A subclass implements the setters, which store into
 * these fields, and the getters here return the fields. The constructor receives every view of the
 * layout but keeps only three of them.
 */
package app.onboarding.binding;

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
import com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameViewModel;

import app.login.forgotusername.SignInEvent;

public abstract class ForgotUsernameBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatTextView linkText;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Assigned by the subclass's setViewModel and read by the subclass at bind time and click time.
   */
  public ForgotUsernameViewModel mViewModel;

  public SignInEvent.OnSignInStart mUsernameHandler;

  public SignInEvent.OnSignInCancel mEmailHandler;

  public SignInEvent.OnSignIn mPhoneHandler;

  /**
   * Views other than submitButton, linkText and backIcon are accepted but not stored.
   */
  public ForgotUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, Guideline endGuideline, TextInputLayout fieldPassword,
      AppCompatTextView linkText, TextView labelPassword, AppCompatImageView loginIcon,
      Guideline startGuideline, AppCompatTextView title, AppCompatImageView backIcon) {
    // _localFieldCount is the number of observed LiveData slots; the subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.linkText = linkText;
    this.backIcon = backIcon;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable ForgotUsernameViewModel viewModel);

  public abstract void setUsernameHandler(@Nullable SignInEvent.OnSignInStart usernameHandler);

  public abstract void setEmailHandler(@Nullable SignInEvent.OnSignInCancel handler);

  public abstract void setPhoneHandler(@Nullable SignInEvent.OnSignIn handler);

  @Nullable
  public ForgotUsernameViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SignInEvent.OnSignInStart getUsernameHandler() {
    return mUsernameHandler;
  }

  @Nullable
  public SignInEvent.OnSignInCancel getEmailHandler() {
    return mEmailHandler;
  }

  @Nullable
  public SignInEvent.OnSignIn getPhoneHandler() {
    return mPhoneHandler;
  }
}
