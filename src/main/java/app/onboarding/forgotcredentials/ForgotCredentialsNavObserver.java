/*
 * Carries out navigation events from the forgot-credentials view model on the fragment. A back
 * event replays the activity's back press. An OTP-verification event opens the change-password
 * destination with the username as its argument.
 */
package app.onboarding.forgotcredentials;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.forgotcredentials.ForgotCredentialsFragment;

import app.util.MessageUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotCredentialsNavObserver implements Observer<Object> {
    public final ForgotCredentialsFragment fragment;

    public ForgotCredentialsNavObserver(ForgotCredentialsFragment forgotCredentialsFragment) {
        this.fragment = forgotCredentialsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ForgotCredentialsFragment forgotCredentialsFragment = this.fragment;
        ForgotCredentialsNavigation forgotCredentialsNavigation = (ForgotCredentialsNavigation) obj;
        int defaultIndex = ForgotCredentialsFragment.defaultCode;
        Intrinsics.checkNotNullParameter(forgotCredentialsFragment, "this$0");
        if (forgotCredentialsNavigation instanceof ForgotCredentialsNavigation.NavigateBack) {
            // This goes through the activity's back handling instead of the nav controller, and
            // requireActivity throws if the fragment is no longer attached.
            forgotCredentialsFragment.requireActivity().onBackPressed();
        } else if (forgotCredentialsNavigation instanceof ForgotCredentialsNavigation.NavigateToOtpVerificationScreen) {
            String userName = ((ForgotCredentialsNavigation.NavigateToOtpVerificationScreen) forgotCredentialsNavigation).getUsername();
            // The move forward happens only when the country code input holds a value. With a null
            // value the event is dropped silently and the user stays on this screen.
            if ((String) forgotCredentialsFragment.getViewModel().countryCodeInput.getValue() != null) {
                NavController navController = forgotCredentialsFragment.getNavController();
                Intrinsics.checkNotNullParameter(userName, "username");
                Intrinsics.checkNotNullParameter(userName, "username");
                // The username is passed under the key "username". The trailing null leaves the
                // navigation options at their defaults.
                MessageUtils.navigateWithArg("username", userName, navController, R.id.action_forgotCredentialsFragment_to_changePasswordFragment, null);
            }
        }
    }
}
