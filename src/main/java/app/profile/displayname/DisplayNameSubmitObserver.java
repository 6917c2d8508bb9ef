/*
 * Whenever the observed display name changes, runs the display name validator again and then
 * passes the validator and the displayNameValid holder to MessageUtils.updateValidity.
 */
package app.profile.displayname;

import com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameViewModel;

import androidx.lifecycle.Observer;

import app.util.MessageUtils;

/**
 * Re-validates the display name whenever it changes.
 */
public final class DisplayNameSubmitObserver implements Observer {
    public final ChangeDisplayNameViewModel viewModel;

    public DisplayNameSubmitObserver(ChangeDisplayNameViewModel changeDisplayNameViewModel) {
        this.viewModel = changeDisplayNameViewModel;
    }
    @Override
    public final void onChanged(Object obj) {
        // The emitted value is not read; any change triggers revalidation, and evaluate runs
        // before updateValidity so the new outcome is used.
        ChangeDisplayNameViewModel changeDisplayNameViewModel = this.viewModel;
        changeDisplayNameViewModel.displayNameValidator.evaluate(true);
        MessageUtils.updateValidity(changeDisplayNameViewModel.displayNameValidator, true, changeDisplayNameViewModel.displayNameValid);
    }
}
