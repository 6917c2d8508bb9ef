/*
 * Closes the change display name screen: when the observed state becomes Idle, the fragment's
 * NavController navigates up one level, while other states and null leave the screen where it is.
 */
package app.profile.displayname;

import com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameFragment;

import androidx.lifecycle.Observer;

/**
 * Navigates back from the change display name screen on an Idle state.
 */
public final class DisplayNameFragmentObserver implements Observer {
    public final ChangeDisplayNameFragment fragment;

    public DisplayNameFragmentObserver(ChangeDisplayNameFragment changeDisplayNameFragment) {
        this.fragment = changeDisplayNameFragment;
    }
    @Override
    public final void onChanged(Object obj) {
        ChangeDisplayNameFragment changeDisplayNameFragment = this.fragment;
        // The cast requires the observed LiveData to emit only DisplayNameState values; any other
        // type would throw ClassCastException.
        DisplayNameState displayNameState = (DisplayNameState) obj;
        if (displayNameState instanceof DisplayNameState.Idle) {
            changeDisplayNameFragment.getNavController().navigateUp();
        }
    }
}
