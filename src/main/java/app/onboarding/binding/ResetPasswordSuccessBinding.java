/*
 * Declares the binding for the reset-password success screen: it keeps the submit button, a view
 * model and a ViewState, and leaves the setters for both to a subclass.
 */
package app.onboarding.binding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.steptwo.ResetPasswordSuccessViewModel;

import app.login.resetpassword.steptwo.ViewState;

public abstract class ResetPasswordSuccessBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    /**
     * Only submitButton is kept; the guidelines, logo and labels are accepted and dropped.
     */
    public ResetPasswordSuccessBinding(Object bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       MaterialButton submitButton,
                                       Guideline endGuideline,
                                       AppCompatImageView iconMulaLogo,
                                       TextView labelDescription,
                                       TextView labelTitle,
                                       Guideline startGuideline)
    {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
    }

    public ResetPasswordSuccessViewModel viewModel;

    /**
     * onIndexedClick in ResetPasswordSuccessBindingImpl checks this state when the submit button
     * is pressed.
     */
    public ViewState intent;

    public final MaterialButton submitButton;

    public abstract void setViewModel(ResetPasswordSuccessViewModel viewModel);
    public abstract void setIntentCallback(ViewState intent);

  /**
   * Returns the ViewState last stored in intent, or null before one is set.
   */
  @Nullable
  public ViewState getIntentCallback() {
    return intent;
  }
}
