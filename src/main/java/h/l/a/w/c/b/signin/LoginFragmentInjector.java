/*
 * The component interface HiltLoginFragmentBase casts to once, to inject the login fragment.
 */
package h.l.a.w.c.b.signin;

import com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaFragment;

public interface LoginFragmentInjector {
    void inject(LoginWithMulaFragment loginWithMulaFragment);
}
