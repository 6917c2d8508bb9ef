/*
 * Works like LoginStringObserver: every change triggers validateInputs, and the String value is
 * ignored.
 */
package h.l.a.w.c.b.signin;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaViewModel;

public final class LoginTextObserver implements Observer {
    public final LoginWithMulaViewModel viewModel;

    public LoginTextObserver(LoginWithMulaViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public final void onChanged(Object obj) {
        LoginWithMulaViewModel this$0 = this.viewModel;
        String it = (String) obj;
        this$0.validateInputs();
    }
}
