/*
 * Declares how the Hilt component injects the LINE login fragment.
 */
package app.login.line;

import com.telrobex.android.feature_onboarding.ui.login.line.LoginWithLineFragment;

public interface LoginWithLineInjector {
  void inject(LoginWithLineFragment loginWithLineFragment);
}
