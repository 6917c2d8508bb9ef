/*
 * Injection entry point through which the component fills the reset-password fragment's
 * dependencies.
 */
package app.onboarding.resetpassword;

import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordFragment;

public interface ResetPasswordFragmentInjector {
    void inject(ResetPasswordFragment resetPasswordFragment);
}
