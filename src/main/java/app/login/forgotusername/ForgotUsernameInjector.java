/*
 * Declares the single hook through which the Hilt component injects the forgot-username fragment.
 */
package app.login.forgotusername;

import com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameFragment;

public interface ForgotUsernameInjector {
  void inject(ForgotUsernameFragment forgotUsernameFragment);
}
