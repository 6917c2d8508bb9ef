/*
 * Turns the error carried by a forgot-credentials request result into feedback shown on the
 * fragment. Each emitted Resource is asked for its unhandled exception, and emissions without one
 * are ignored. The exception type then picks the response: parse and response errors show a
 * no-connection snackbar, forbidden errors go to the fragment's general error handler, and client
 * errors show an incorrect-password snackbar. Other API errors show the server's first error
 * detail, and anything else shows its own message.
 */
package app.onboarding.forgotcredentials;

import androidx.lifecycle.Observer;

import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.forgotcredentials.ForgotCredentialsFragment;
import com.telrobex.android.library_base.network.NetworkError;

import app.core.util.AppExtensionsKt;
import app.core.network.ApiException;
import app.core.network.ClientErrorException;
import app.core.network.ForbiddenException;
import app.core.network.ResponseErrorException;
import app.core.network.ResponseParseException;
import app.data.state.Resource;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.Snackbar;

public final class ForgotCredentialsErrorObserver implements Observer<Object> {
    public final ForgotCredentialsFragment fragment;

    public ForgotCredentialsErrorObserver(ForgotCredentialsFragment forgotCredentialsFragment) {
        this.fragment = forgotCredentialsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ForgotCredentialsFragment forgotCredentialsFragment = this.fragment;
        Resource<Object> resource = (Resource<Object>) obj;
        int defaultIndex = ForgotCredentialsFragment.defaultCode;
        Intrinsics.checkNotNullParameter(forgotCredentialsFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(resource, "it");
        // A null result here means nothing at all is shown for this emission.
        Exception error = resource.getUnhandledException();
        if (error != null) {
            // The branches are tested in order, and ApiException is the last typed case. If any of
            // the earlier types extend it, they are still caught by their own branch first.
            if (error instanceof ResponseParseException ? true : error instanceof ResponseErrorException) {
                AppExtensionsKt.showSnackbar(forgotCredentialsFragment, R.string.error_no_internet_connection, Snackbar.LENGTH_LONG, NoOpSnackbarConfigA.INSTANCE);
            } else if (error instanceof ForbiddenException) {
                // Signs the user out and opens login (BaseFragment.showError).
                forgotCredentialsFragment.showError(error);
            } else if (error instanceof ClientErrorException) {
                // A client error always shows the wrong-password text, whatever the exception
                // holds.
                AppExtensionsKt.showSnackbar(forgotCredentialsFragment, R.string.error_incorrect_password, Snackbar.LENGTH_LONG, NoOpSnackbarConfigB.INSTANCE);
            } else if (error instanceof ApiException) {
                // Only the first error of the API response is used. When there is none, or it has
                // no detail, the phone-mismatch label is shown instead.
                NetworkError networkError = ((ApiException) error).getFirstError();
                String str = null;
                if (networkError != null) {
                    str = networkError.getDetail();
                }
                if (str == null) {
                    str = forgotCredentialsFragment.getString(R.string.label_forgot_credentials_phone_not_match);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.label…dentials_phone_not_match)");
                }
                // Free-text messages stay up for 5000 milliseconds, while the fixed-resource
                // messages above use the long duration of the snackbar library.
                AppExtensionsKt.showSnackbar(forgotCredentialsFragment, str, 5000, NoOpSnackbarConfigC.INSTANCE);
            } else {
                // This is the fallback for every other exception: its own message, or the generic
                // unknown-error string when that message is null.
                String str = error.getMessage();
                if (str == null) {
                    str = forgotCredentialsFragment.getString(R.string.error_unknown);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.error_unknown)");
                }
                AppExtensionsKt.showSnackbar(forgotCredentialsFragment, str, 5000, NoOpSnackbarConfigD.INSTANCE);
            }
        }
    }
}
