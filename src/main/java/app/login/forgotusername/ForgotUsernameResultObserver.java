/*
 * Handles each Resource result of the forgot-username request by looking at its unhandled
 * exception. A forbidden error opens the account-locked dialog. A client error shows its first
 * error detail in a snackbar and marks the username invalid. Any other exception goes to the
 * fragment's generic error display. A result with no unhandled exception is ignored.
 */
package app.login.forgotusername;

import androidx.navigation.NavController;

import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameFragment;
import com.telrobex.android.library_base.network.NetworkError;

import androidx.lifecycle.Observer;

import app.core.util.AppExtensionsKt;
import app.core.network.ClientErrorException;
import app.core.network.ForbiddenException;
import app.data.state.Resource;
import app.util.MessageUtils;
import com.google.android.material.snackbar.Snackbar;

public final class ForgotUsernameResultObserver implements Observer {
    public final ForgotUsernameFragment fragment;

    public ForgotUsernameResultObserver(ForgotUsernameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ForgotUsernameFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        Exception error = resource.getUnhandledException();
        if (error != null) {
            // This stays empty when the client error has no first error or that error has no
            // detail, so the snackbar can show empty text.
            String detail = "";
            if (error instanceof ForbiddenException) {
                if (fragment.getMessageHolder().getMessage().length() > 0) {
                    fragment.showMessage(fragment.getMessageHolder().getMessage());
                }
                // Open the account-locked dialog with an empty username
                NavController navController = fragment.getNavController();
                MessageUtils.navigateWithArg("username", "", navController,
                        R.id.action_forgotUsernameFragment_to_accountIsLockedDialogFragment, null);
            } else if (error instanceof ClientErrorException) {
                NetworkError networkError = ((ClientErrorException) error).getFirstError();
                if (networkError != null) {
                    String errorDetail = networkError.getDetail();
                    if (errorDetail != null) {
                        detail = errorDetail;
                    }
                }
                AppExtensionsKt.showSnackbar(fragment, detail, Snackbar.LENGTH_LONG, SnackbarConfig.INSTANCE);
                // The username is flagged invalid after the server rejects it, and any later
                // validation run can overwrite this value.
                fragment.getViewModel().usernameValid.setValue(Boolean.FALSE);
            } else {
                // Exceptions other than forbidden and client errors get no navigation or form
                // change, only the fragment's error display.
                fragment.showError(error);
            }
        }
    }
}
