/*
 * Handles the result of the LINE login activity started by the login-with-LINE fragment. Only an
 * OK result is processed. Its parcelled LineLoginResult is read from the intent, falling back to
 * an internal-error result when absent. The response code's ordinal then picks the route: ordinal
 * 0 launches sign-in with the id token and device id through the view model, and any other ordinal
 * navigates back, with a failure snackbar for every ordinal above 1.
 */
package app.login.line;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.linecorp.linesdk.LineIdToken;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.line.LoginWithLineFragment;
import com.telrobex.android.feature_onboarding.ui.login.line.LoginWithLineViewModel;

import app.core.util.AppExtensionsKt;
import com.google.android.material.snackbar.Snackbar;

public final class LineLoginResultCallback implements ActivityResultCallback<ActivityResult> {
    public final LoginWithLineFragment fragment;

    public LineLoginResultCallback(LoginWithLineFragment loginWithLineFragment) {
        this.fragment = loginWithLineFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        LoginWithLineFragment fragment = this.fragment;
        // The cast is redundant because the parameter is already an ActivityResult.
        ActivityResult result = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK. Any other result code, such as a cancel, does nothing and
        // leaves the screen in place.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            LineLoginResult loginResult;
            // A missing intent and a missing extra both still yield a result from internalError(...), so the
            // status switch below runs.
            if (intent == null) {
                loginResult = LineLoginResult.internalError("Callback intent is null");
            } else {
                loginResult = (LineLoginResult) intent.getParcelableExtra("authentication_result");
                if (loginResult == null) {
                    loginResult = LineLoginResult.internalError("Authentication result is not found.");
                }
            }
            // Routing depends on enum order. Ordinal 0 starts the token login, 1 only navigates up,
            // and any other value shows the failure message first.
            int ordinal = loginResult.getResponseCode().ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // For failure the localized error text is shown in a long snackbar before
                    // leaving, so the message is raised while this screen is still current.
                    String string = fragment.getString(R.string.error_line_login_failed);
                    AppExtensionsKt.showSnackbar(fragment, string, Snackbar.LENGTH_LONG, LineSnackbarConfig.INSTANCE);
                    fragment.getNavController().navigateUp();
                } else {
                    // Ordinal 1 leaves silently with no message.
                    fragment.getNavController().navigateUp();
                }
            } else {
                // Sign in with the LINE id token and this device's Android id
                LineIdToken token = loginResult.getLineIdToken();
                String idToken;
                // A missing token or raw string becomes an empty string, so the coroutine never
                // receives a null id token.
                if (token == null || (idToken = token.getRawString()) == null) {
                    idToken = "";
                }
                // requireContext throws if the fragment is no longer attached when the result
                // arrives.
                Context context = fragment.requireContext();
                // Settings.Secure.getString can return null, and that value is passed to the
                // coroutine unchanged.
                String deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                LoginWithLineViewModel viewModel = fragment.getViewModel();
                viewModel.launch(new LineSignInCoroutine(idToken, viewModel, deviceId));
            }
        }
    }
}
