/*
 * Handles failed LINE sign-in results. A client error sends the user to the terms router deep link
 * set to continue home. Any other unhandled exception is shown and the screen is left. Results
 * without an unhandled exception are ignored.
 */
package app.login.line;

import com.telrobex.android.feature_onboarding.ui.login.line.LoginWithLineFragment;
import com.telrobex.android.library_base.constants.TermAction;

import androidx.lifecycle.Observer;

import app.core.util.AppExtensionsKt;
import app.core.network.ClientErrorException;
import app.data.state.Resource;
import app.ui.state.TextUtilsKt;
import app.ui.base.BaseFragment;

public final class LoginWithLineResultObserver implements Observer {
    public final LoginWithLineFragment fragment;

    public LoginWithLineResultObserver(LoginWithLineFragment loginWithLineFragment) {
        this.fragment = loginWithLineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        Exception error = resource.getUnhandledException();
        if (error != null) {
            // A client error shows no error message here. It only redirects into the terms flow.
            if (error instanceof ClientErrorException) {
                AppExtensionsKt.navigateDeepLink(fragment.getNavController(),
                        TextUtilsKt.toUri("mula://termsRouterDeepLink/" + TermAction.THEN_NAVIGATE_TO_HOME), null);
            } else {
                // The error is shown before navigating up, while this screen is still the current
                // destination.
                fragment.showError(error);
                fragment.getNavController().navigateUp();
            }
        }
    }
}
