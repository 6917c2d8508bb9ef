/*
 * Maps a failed Resource on the password screen to feedback by exception type, tested in order.
 * Parse or response errors show the no-connection message, and ForbiddenException clears the user
 * and opens login. ClientErrorException shows the incorrect-password message. Any other
 * ApiException shows the first server error detail, and anything else shows its own message or the
 * unknown-error text. A Resource with no unhandled exception changes nothing.
 */
package app.profile.change_mobile.state;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterPasswordFragment;
import com.telrobex.android.library_base.network.NetworkError;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.core.network.ApiException;
import app.core.network.ForbiddenException;
import app.core.network.ClientErrorException;
import app.core.network.ResponseErrorException;
import app.core.network.ResponseParseException;
import androidx.lifecycle.Observer;
import com.google.android.material.snackbar.Snackbar;

public final class EnterPasswordErrorObserver implements Observer {
    public final ChangeMobileEnterPasswordFragment fragment;

    public EnterPasswordErrorObserver(ChangeMobileEnterPasswordFragment changeMobileEnterPasswordFragment) {
        this.fragment = changeMobileEnterPasswordFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ChangeMobileEnterPasswordFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        // The resource is used without a null check, so a null emission throws
        // NullPointerException.
        Exception error = resource.getUnhandledException();
        if (error != null) {
            if (error instanceof ResponseParseException ? true : error instanceof ResponseErrorException) {
                AppExtensionsKt.showSnackbar(fragment, R.string.error_no_internet_connection, Snackbar.LENGTH_LONG, SnackbarCallbackOne.INSTANCE);
            } else if (error instanceof ForbiddenException) {
                fragment.clearUser();
                fragment.navigateToLogin();
            } else if (error instanceof ClientErrorException) {
                AppExtensionsKt.showSnackbar(fragment, R.string.error_incorrect_password, Snackbar.LENGTH_LONG, SnackbarCallbackTwo.INSTANCE);
            } else if (error instanceof ApiException) {
                NetworkError networkError = ((ApiException) error).getFirstError();
                String detail;
                // A missing first error and a null detail both end as empty snackbar text.
                if (networkError == null || (detail = networkError.getDetail()) == null) {
                    detail = "";
                }
                // Passes 5000 as the duration argument, unlike the Snackbar.LENGTH_LONG used
                // above.
                AppExtensionsKt.showSnackbar(fragment, detail, 5000, SnackbarCallbackThree.INSTANCE);
            } else {
                String message = error.getMessage();
                if (message == null) {
                    // Uses the error_unknown string when getMessage returns null.
                    message = fragment.getString(R.string.error_unknown);
                }
                AppExtensionsKt.showSnackbar(fragment, message, 5000, SnackbarCallbackFour.INSTANCE);
            }
        }
    }
}
