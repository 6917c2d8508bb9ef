/*
 * Injection entry point through which the component fills the forgot-credentials fragment's
 * dependencies.
 */
package app.onboarding.forgotcredentials;

import com.telrobex.android.feature_onboarding.ui.login.forgotcredentials.ForgotCredentialsFragment;

public interface ForgotCredentialsFragmentInjector {
    void inject(ForgotCredentialsFragment forgotCredentialsFragment);
}
