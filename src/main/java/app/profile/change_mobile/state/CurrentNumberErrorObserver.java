/*
 * Reports request failures on the current-number screen. Each emitted Resource is asked for its
 * unhandled exception, and only a non-null one reaches the fragment's showError.
 */
package app.profile.change_mobile.state;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterCurrentNumberFragment;

import app.data.state.Resource;
import app.ui.base.BaseFragment;

public final class CurrentNumberErrorObserver implements Observer {
    public final ChangeMobileEnterCurrentNumberFragment fragment;

    public CurrentNumberErrorObserver(ChangeMobileEnterCurrentNumberFragment changeMobileEnterCurrentNumberFragment) {
        this.fragment = changeMobileEnterCurrentNumberFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        // A null Resource and a Resource whose exception is already handled both do nothing.
        if (resource != null) {
            Exception error = resource.getUnhandledException();
            if (error != null) {
                fragment.showError(error);
            }
        }
    }
}
