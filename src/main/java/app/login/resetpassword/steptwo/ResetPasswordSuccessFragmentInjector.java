/*
 * Declares the Hilt injection entry point for the reset-password success fragment, used by its
 * Hilt base class.
 */
package app.login.resetpassword.steptwo;

import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.steptwo.ResetPasswordSuccessFragment;

public interface ResetPasswordSuccessFragmentInjector {
  void inject(ResetPasswordSuccessFragment resetPasswordSuccessFragment);
}
