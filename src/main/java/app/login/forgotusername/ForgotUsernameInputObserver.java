/*
 * Re-runs the view model's username validator whenever an observed value changes, and stores the
 * result in usernameValid.
 */
package app.login.forgotusername;

import com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameViewModel;

import androidx.lifecycle.Observer;

import app.ui.state.RuleChain;

public final class ForgotUsernameInputObserver implements Observer {
    public final ForgotUsernameViewModel viewModel;

    public ForgotUsernameInputObserver(ForgotUsernameViewModel forgotUsernameViewModel) {
        this.viewModel = forgotUsernameViewModel;
    }

    /**
     * The emitted value is never read, so any emission, even a repeat of the same value, triggers
     * evaluate(true) and a fresh write.
     */
    @Override
    public final void onChanged(Object obj) {
        ForgotUsernameViewModel viewModel = this.viewModel;
        // Re-validate the username whenever the input changes
        viewModel.usernameValid.setValue(viewModel.usernameValidator.evaluate(true));
    }
}
