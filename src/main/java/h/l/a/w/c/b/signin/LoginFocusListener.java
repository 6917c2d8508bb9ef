/*
 * Switches username masking as the listened view gains or loses focus. Gaining focus clears a
 * masked username. Losing focus re-masks only when a stored username exists and the value is
 * empty; otherwise masking is turned off.
 */
package h.l.a.w.c.b.signin;

import android.view.View;

import com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaFragment;
import com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaViewModel;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final LoginWithMulaFragment fragment;

    public LoginFocusListener(LoginWithMulaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        LoginWithMulaFragment this$0 = this.fragment;
        int i2 = LoginWithMulaFragment.ENTRY_REQUEST_CODE;
        // On focus gain the value is cleared but the isUsernameMasked flag is left as it was.
        if (z) {
            if (this$0.getViewModel().isUsernameMasked) {
                LoginWithMulaViewModel viewModel = this$0.getViewModel();
                String empty = "";
                viewModel.usernameLiveData.setValue(empty);
            }
        } else {
            if (this$0.getViewModel().isUsernameStored) {
                LoginWithMulaViewModel viewModel2 = this$0.getViewModel();
                String current = viewModel2.usernameLiveData.getValue();
                // A null value counts as empty. For example, null becomes "" with length 0, so a
                // stored username is masked again.
                if (current == null) {
                    current = "";
                }
                int length = current.length();
                boolean z2 = false;
                if (length == 0) {
                    z2 = true;
                }
                if (z2) {
                    viewModel2.isUsernameMasked = true;
                    viewModel2.maskUsername();
                    return;
                }
            }
            // Reached when no username is stored or the value has text; for example, a stored
            // username with "abc" typed leaves masking off.
            this$0.getViewModel().isUsernameMasked = false;
        }
    }
}
