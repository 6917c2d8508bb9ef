/*
 * Each change to the observed string triggers validateInputs on the view model. The value itself
 * is cast to String but never used.
 */
package h.l.a.w.c.b.signin;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaViewModel;

public final class LoginStringObserver implements Observer {
    public final LoginWithMulaViewModel viewModel;

    public LoginStringObserver(LoginWithMulaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginWithMulaViewModel this$0 = this.viewModel;
        String it = (String) obj;
        this$0.validateInputs();
    }
}
