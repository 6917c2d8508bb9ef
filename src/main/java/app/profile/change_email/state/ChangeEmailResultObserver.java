/*
 * Reacts to each emitted result of the email change by asking the Resource for an exception not
 * yet handled and, if there is one, handing it to the fragment's showError.
 */
package app.profile.change_email.state;

import com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailFragment;

import app.data.state.Resource;

import androidx.lifecycle.Observer;

/**
 * Shows the error of a failed email change.
 */
public final class ChangeEmailResultObserver implements Observer {
    public final ChangeEmailFragment fragment;

    public ChangeEmailResultObserver(ChangeEmailFragment changeEmailFragment) {
        this.fragment = changeEmailFragment;
    }
    @Override
    public final void onChanged(Object obj) {
        ChangeEmailFragment changeEmailFragment = this.fragment;
        Resource resource = (Resource) obj;
        Exception exception = resource.getUnhandledException();
        // A null return means there is nothing to report for this emission, so no error is shown.
        if (exception != null) {
            changeEmailFragment.showError(exception);
        }
    }
}
