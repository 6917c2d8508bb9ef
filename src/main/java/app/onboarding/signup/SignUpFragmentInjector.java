/*
 * Injection contract the generated component is cast to for SignUpFragment.
 */
package app.onboarding.signup;

import com.telrobex.android.feature_onboarding.ui.signup.SignUpFragment;

public interface SignUpFragmentInjector {
    void inject(SignUpFragment signUpFragment);
}
