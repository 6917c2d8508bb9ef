/*
 * Declares the binding for the password step of the mobile-number change. It keeps the confirm
 * button, password layout and back button, and holds the view model and two screen-state values
 * that the concrete binding assigns through the abstract setters. inflate builds an instance from
 * the change_mobile_enter_password_fragment layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterPasswordViewModel;

import app.profile.change_mobile.state.ChangeMobilePasswordState.ChangeMobilePasswordStateDone;
import app.profile.change_mobile.state.ChangeMobilePasswordState.ChangeMobilePasswordStateIdle;

public abstract class ChangeMobileEnterPasswordBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public ChangeMobilePasswordStateDone mPasswordUi;

  public ChangeMobilePasswordStateIdle mConfirmUi;

  public ChangeMobileEnterPasswordViewModel mViewModel;

  public final MaterialButton confirmButton;

  public final TextInputLayout passwordLayout;

  public final AppCompatImageView backButton;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Receives nine views but keeps only three; the guidelines, security icon, title and label are
   * accepted and not stored.
   */
  public ChangeMobileEnterPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton confirmButton, Guideline endGuideline,
      TextInputLayout passwordLayout, TextView labelPassword, AppCompatImageView securityIcon,
      Guideline startGuideline, AppCompatTextView title, AppCompatImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.passwordLayout = passwordLayout;
    this.backButton = backButton;
  }

    public abstract void setPasswordUi(ChangeMobilePasswordStateDone passwordUi);


    public abstract void setConfirmUi(ChangeMobilePasswordStateIdle confirmUi);


  public abstract void setViewModel(ChangeMobileEnterPasswordViewModel viewModel);

    public static ChangeMobileEnterPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no binding component, so the default one is used, and attaches to root only when
        // attachToRoot is true.
        return inflateInternal(inflater, com.telrobex.android.R.layout.change_mobile_enter_password_fragment, root, attachToRoot, null);
    }
}
