/*
 * Reacts to a Resource holding an AboutViewState. When its version check asks for an upgrade it
 * shows an update dialog; otherwise it shows a latest-version snackbar. Any unhandled exception in
 * the same Resource is passed to showError. The two parts run independently, so one Resource can
 * trigger both.
 */
package about.ui;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.about.AboutFragment;
import com.telrobex.android.library_auth.domain.model.CheckVersionResponse;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;

import androidx.lifecycle.Observer;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.app.AlertDialog;

public final class AboutVersionObserver implements Observer {

    public final AboutFragment fragment;

    public AboutVersionObserver(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int ignored = AboutFragment.ZERO;
        AboutFragment aboutFragment = fragment;
        Resource resource = (Resource) obj;
        // A null Resource, null data or null appVersion skips the version part, with no dialog and
        // no snackbar.
        if (resource != null) {
            AboutViewState aboutViewState = (AboutViewState) resource.getData();
            if (aboutViewState != null) {
                CheckVersionResponse checkVersionResponse = aboutViewState.appVersion;
                if (checkVersionResponse != null) {
                    // Recommended and forced upgrades lead to the same dialog, including its Later
                    // button.
                    if (checkVersionResponse.getRecommendUpgrade() || checkVersionResponse.getForceUpgrade()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(aboutFragment.requireContext());
                        // Dialog message is set on the builder
                        builder.setMessage(aboutFragment.requireContext().getString(R.string.new_version_update_message));
                        builder.setPositiveButton(aboutFragment.requireContext().getString(R.string.label_update), new UpdateClickListener(aboutFragment));
                        // DismissClickListener does nothing itself; AlertDialog buttons close the
                        // dialog on their own.
                        builder.setNegativeButton(aboutFragment.requireContext().getString(R.string.label_later), DismissClickListener.INSTANCE);
                        builder.show();
                    } else {
                        // Reached only when a version response exists and neither upgrade flag is
                        // set.
                        AppExtensionsKt.showSnackbar(aboutFragment, R.string.check_for_updates_latest_version, Snackbar.LENGTH_LONG, SnackbarConfiguratorKt.getSnackbarConfigurator());
                    }
                }
            }
        }
        if (resource != null) {
            Exception exception = resource.getUnhandledException();
            if (exception != null) {
                aboutFragment.showError(exception);
            }
        }
    }
}
