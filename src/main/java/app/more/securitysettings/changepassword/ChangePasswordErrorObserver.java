/*
 * Shows errors carried by a Resource emission on the change-password screen. A
 * ClientErrorException becomes a long snackbar with the incorrect-password text and
 * SnackbarAction.INSTANCE. Any other exception goes to the fragment's generic showError. When
 * getUnhandledException returns null, nothing is shown.
 */
package app.more.securitysettings.changepassword;

import androidx.lifecycle.Observer;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordFragment;

import app.core.network.ClientErrorException;
import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.ui.base.BaseFragment;
import com.google.android.material.snackbar.Snackbar;

public final class ChangePasswordErrorObserver implements Observer {
    public final ChangePasswordFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BaseFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        Exception exception = resource.getUnhandledException();
        if (exception != null) {
            // Only client errors get the specific incorrect-password message; every other failure
            // uses the generic path.
            if (exception instanceof ClientErrorException) {
                // 2 is the default-argument mask for the third parameter
                AppExtensionsKt.showSnackbar(fragment, R.string.error_password_is_incorrect, Snackbar.LENGTH_LONG, SnackbarAction.INSTANCE);
            } else {
                fragment.showError(exception);
            }
        }
    }

    public ChangePasswordErrorObserver(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }
}
