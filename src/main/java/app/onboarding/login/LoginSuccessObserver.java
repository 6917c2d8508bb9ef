/*
 * Navigates the login fragment to home whenever a true value arrives, and ignores false. Because
 * of the unboxing cast, the observed value must be a non-null Boolean.
 */
package app.onboarding.login;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_onboarding.ui.login.LoginFragment;

public final class LoginSuccessObserver implements Observer<Object> {

    public final LoginFragment fragment;

    public LoginSuccessObserver(LoginFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        LoginFragment owner = fragment;

        boolean success = ((Boolean) object).booleanValue();

        if (success) {
            owner.navigateToHome();
        }
    }
}
