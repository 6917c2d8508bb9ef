/*
 * Turns navigation events for the change email screen into NavController moves: an Idle value
 * steps up one level, a Done value follows the action to the success screen, and any other value,
 * including null, matches neither branch and does nothing.
 */
package app.profile.change_email.state;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailFragment;

import androidx.lifecycle.Observer;

import app.util.MessageUtils;

/**
 * Goes back on Idle and opens the success screen on Done.
 */
public final class ChangeEmailFragmentObserver implements Observer {
    public final ChangeEmailFragment fragment;

    public ChangeEmailFragmentObserver(ChangeEmailFragment changeEmailFragment) {
        this.fragment = changeEmailFragment;
    }
    @Override
    public final void onChanged(Object obj) {
        ChangeEmailFragment changeEmailFragment = this.fragment;
        // The cast assumes the observed LiveData emits only ChangeEmailNavigation values; any
        // other type would throw ClassCastException here.
        ChangeEmailNavigation changeEmailNavigation = (ChangeEmailNavigation) obj;
        if (changeEmailNavigation instanceof ChangeEmailNavigation.ChangeEmailNavigationIdle) {
            changeEmailFragment.getNavController().navigateUp();
        } else if (changeEmailNavigation instanceof ChangeEmailNavigation.ChangeEmailNavigationDone) {
            MessageUtils.navigate(changeEmailFragment.getNavController(), R.id.action_changeEmailFragment_to_changeEmailSuccessFragment, null);
        }
    }
}
