/*
 * Watches the change email state while the success screen is showing and, once the state is
 * Completed, pops the back stack down to the profile settings destination; other states are
 * ignored.
 */
package app.profile.change_email.state;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailSuccessFragment;

import androidx.lifecycle.Observer;

/**
 * Pops back to the profile settings screen.
 */
public final class ChangeEmailSuccessFragmentObserver implements Observer {
    public final ChangeEmailSuccessFragment fragment;

    public ChangeEmailSuccessFragmentObserver(ChangeEmailSuccessFragment changeEmailSuccessFragment) {
        this.fragment = changeEmailSuccessFragment;
    }
    @Override
    public final void onChanged(Object obj) {
        ChangeEmailSuccessFragment changeEmailSuccessFragment = this.fragment;
        ChangeEmailState changeEmailState = (ChangeEmailState) obj;
        if (changeEmailState instanceof ChangeEmailState.Completed) {
            // Passing false as the inclusive flag keeps profileSettingsFragment on the stack and
            // removes only the destinations above it, so the user lands back on settings.
            changeEmailSuccessFragment.getNavController().popBackStack(R.id.profileSettingsFragment, false);
        }
    }
}
