/*
 * Moves the LINE login screen on for each sign-in status. LineIdle shows any pending message,
 * hides loading, stores a true MULA_LOGIN_STATUS in the saved state handle and goes back.
 * LineSucceeded shows any pending message and opens the terms router, told to continue home. Other
 * statuses are ignored.
 */
package app.login.line;

import com.telrobex.android.feature_onboarding.ui.login.line.LoginWithLineFragment;
import com.telrobex.android.library_base.constants.TermAction;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import app.core.util.AppExtensionsKt;
import app.ui.state.TextUtilsKt;

public final class LoginWithLineStateObserver implements Observer {
    public final LoginWithLineFragment fragment;

    public LoginWithLineStateObserver(LoginWithLineFragment loginWithLineFragment) {
        this.fragment = loginWithLineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginWithLineFragment fragment = this.fragment;
        LineSignInStatus status = (LineSignInStatus) obj;
        if (status instanceof LineSignInStatus.LineIdle) {
            if (fragment.getMessageHolder().getMessage().length() > 0) {
                fragment.showMessage(fragment.getMessageHolder().getMessage());
            }
            fragment.hideLoading();
            // When the handle is null, the status flag is skipped, but the back navigation still
            // runs.
            SavedStateHandle savedStateHandle = fragment.savedStateHandle;
            if (savedStateHandle != null) {
                // The status flag is stored before navigateUp, so it is already in place when the
                // back navigation runs.
                savedStateHandle.set("MULA_LOGIN_STATUS", Boolean.TRUE);
            }
            fragment.getNavController().navigateUp();
        } else if (status instanceof LineSignInStatus.LineSucceeded) {
            if (fragment.getMessageHolder().getMessage().length() > 0) {
                fragment.showMessage(fragment.getMessageHolder().getMessage());
            }
            // Loading stays visible on this branch, and the terms deep link gets no navigation
            // options.
            AppExtensionsKt.navigateDeepLink(fragment.getNavController(),
                    TextUtilsKt.toUri("mula://termsRouterDeepLink/" + TermAction.THEN_NAVIGATE_TO_HOME), null);
        }
    }
}
