/*
 * Data-binding base for the forgot-credentials layout. It keeps the action button, country code
 * picker, phone input field and an icon view, plus a back event, a continue event and a view model
 * that subclasses store through the abstract setters. The getters only return those fields, so
 * each is null until its setter has run. INITIAL_VALUE is a static constant assigned 0 in the
 * static block.
 */
package app.onboarding.binding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.telrobex.android.feature_onboarding.ui.login.forgotcredentials.ForgotCredentialsViewModel;

import app.onboarding.forgotcredentials.ForgotCredentialsEvent;

public abstract class ForgotCredentialsBindingBase extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final MaterialButton actionButton;

  public final CountryCodePicker countryCodePicker;

  public final AppCompatImageView iconView;

  public final TextInputEditText phoneField;

  /**
   * Listener A holds the back event and listener B the continue event; like the view model, they
   * are written only through the setters below.
   */
  public ForgotCredentialsEvent.OnBackEvent mListenerA;

  public ForgotCredentialsEvent.OnContinueEvent mListenerB;

  public ForgotCredentialsViewModel mViewModel;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * Of the eleven views passed in, only the action button, country code picker, phone field and
   * iconView are stored. The guidelines, phone layout, title icon and the three text views are
   * taken in binding order but not kept.
   */
  public ForgotCredentialsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, Guideline startGuideline, CountryCodePicker countryCodePicker,
      TextInputEditText phoneField, TextInputLayout phoneLayout, AppCompatImageView titleIcon,
      TextView subtitleView, TextView errorView, TextView footerView, Guideline endGuideline,
      AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.countryCodePicker = countryCodePicker;
    this.phoneField = phoneField;
    this.iconView = iconView;
  }

  public abstract void setListenerA(ForgotCredentialsEvent.OnBackEvent listenerA);

  public abstract void setListenerB(ForgotCredentialsEvent.OnContinueEvent listenerB);

  public abstract void setViewModel(ForgotCredentialsViewModel viewModel);

  @Nullable
  public ForgotCredentialsEvent.OnBackEvent getListenerA() {
    return mListenerA;
  }

  @Nullable
  public ForgotCredentialsEvent.OnContinueEvent getListenerB() {
    return mListenerB;
  }

  @Nullable
  public ForgotCredentialsViewModel getViewModel() {
    return mViewModel;
  }
}
