/*
 * Declares the one call the fragment component offers to inject a LoginFragment.
 */
package app.onboarding.login;

import com.telrobex.android.feature_onboarding.ui.login.LoginFragment;

public interface LoginFragmentInjector {
    void inject(LoginFragment fragment);
}
