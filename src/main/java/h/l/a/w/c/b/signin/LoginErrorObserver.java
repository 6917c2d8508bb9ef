/*
 * Turns a login Resource into a reaction to its unhandled exception. A ServerErrorException opens
 * the account-locked dialog with the normalized username. A ForbiddenException shows its first
 * error detail in a long snackbar and marks the form invalid. Any other exception goes to
 * showError. Login is disabled before any of these branches runs.
 */
package h.l.a.w.c.b.signin;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaFragment;
import com.telrobex.android.library_base.network.NetworkError;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.core.network.ForbiddenException;
import app.core.network.ServerErrorException;
import com.google.android.material.snackbar.Snackbar;

public final class LoginErrorObserver implements Observer {
    public final LoginWithMulaFragment fragment;

    public LoginErrorObserver(LoginWithMulaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginWithMulaFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        int entryCheck = LoginWithMulaFragment.ENTRY_REQUEST_CODE;
        // A null exception means there is nothing to report, so the resource is ignored.
        Exception exception = resource.getUnhandledException();
        if (exception != null) {
            fragment.getViewModel().loginEnabled.setValue(Boolean.FALSE);
            if (exception instanceof ServerErrorException) {
                // applyLanguage runs only when the stored language is non-empty; an empty string
                // skips it.
                if (fragment.getUserViewModel().getLanguage().length() > 0) {
                    fragment.applyLanguage(fragment.getUserViewModel().getLanguage());
                }
                NavController navController = fragment.getNavController();
                String normalizedUsername = fragment.getViewModel().getNormalizedUsername(false);
                Bundle bundle = new Bundle();
                // The username is normalized with getNormalizedUsername(false) and passed under
                // the key "username".
                bundle.putString("username", normalizedUsername);
                navController.navigate(R.id.action_loginWithMulaFragment_to_accountIsLockedDialogFragment, bundle, null);
                return;
            }
            if (exception instanceof ForbiddenException) {
                NetworkError networkError = ((ForbiddenException) exception).getFirstError();
                String detail = null;
                if (networkError != null) {
                    detail = networkError.getDetail();
                }
                // A missing first error and a missing detail both become an empty string, so the
                // snackbar still shows, with no text.
                if (detail == null) {
                    detail = "";
                }
                AppExtensionsKt.showSnackbar(fragment, detail, Snackbar.LENGTH_LONG, SnackbarBuilder.INSTANCE);
                // Only the forbidden branch clears formValid; every branch above has already set
                // loginEnabled to false.
                fragment.getViewModel().formValid.setValue(Boolean.FALSE);
                return;
            }
            fragment.showError(exception);
        }
    }
}
