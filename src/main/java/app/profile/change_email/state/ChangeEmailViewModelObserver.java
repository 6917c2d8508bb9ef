/*
 * Links the email input to its validator: every emitted value runs a fresh evaluation and then
 * passes the validator and the emailValid holder to MessageUtils.updateValidity.
 */
package app.profile.change_email.state;

import com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailViewModel;

import androidx.lifecycle.Observer;

import app.util.MessageUtils;

/**
 * Re-validates the email whenever it changes.
 */
public final class ChangeEmailViewModelObserver implements Observer {
    public final ChangeEmailViewModel viewModel;

    public ChangeEmailViewModelObserver(ChangeEmailViewModel changeEmailViewModel) {
        this.viewModel = changeEmailViewModel;
    }
    @Override
    public final void onChanged(Object obj) {
        // The emitted value is never read; only the fact that a change happened matters, and
        // evaluate runs first so updateValidity works on the new outcome.
        ChangeEmailViewModel changeEmailViewModel = this.viewModel;
        changeEmailViewModel.emailValidator.evaluate(true);
        MessageUtils.updateValidity(changeEmailViewModel.emailValidator, true, changeEmailViewModel.emailValid);
    }
}
