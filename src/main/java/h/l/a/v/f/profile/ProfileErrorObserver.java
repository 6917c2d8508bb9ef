/*
 * Observer that passes any unhandled exception carried by a profile settings resource to the
 * fragment's error display.
 */
package h.l.a.v.f.profile;

import androidx.lifecycle.Observer;

import app.data.state.Resource;
import app.ui.base.BaseFragment;

import com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsFragment;

public final class ProfileErrorObserver implements Observer {
    public final ProfileSettingsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BaseFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        // A null result means the resource has nothing left to report, and nothing is shown.
        Exception error = resource.getUnhandledException();
        if (error != null) {
            fragment.showError(error);
        }
    }

    public ProfileErrorObserver(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
