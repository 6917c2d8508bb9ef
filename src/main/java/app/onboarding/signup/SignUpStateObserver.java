/*
 * Turns sign-up navigation events into screen actions. A back event goes up one destination. An
 * error event with a message shows a long snackbar. A phone-verification event records that an
 * owner exists and navigates to step two with the user's details in a bundle. Any other event type
 * is ignored.
 */
package app.onboarding.signup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.core.util.AppExtensionsKt;

import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.signup.SignUpFragment;

import kotlin.text.StringsKt;
import com.google.android.material.snackbar.Snackbar;

public final class SignUpStateObserver implements Observer<NavigationEvent> {

    public final SignUpFragment fragment;

    public SignUpStateObserver(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final void onChanged(NavigationEvent navigationEvent) {
        NavigationEvent navigationEvent2 = navigationEvent;
        if (!(navigationEvent2 instanceof NavigationEvent.NavigateBack)) {
            if (!(navigationEvent2 instanceof NavigationEvent.NavigateBackWithError)) {
                if (navigationEvent2 instanceof NavigationEvent.NavigateToPhoneVerificationScreen) {
                    Context requireContext = this.fragment.requireContext();
                    // Mode 0 is MODE_PRIVATE. apply writes asynchronously, and the flag is set
                    // before navigation begins.
                    SharedPreferences.Editor edit = requireContext.getSharedPreferences("HAS_OWNER", 0).edit();
                    edit.putBoolean("HAS_OWNER", true);
                    edit.apply();
                    NavigationEvent.NavigateToPhoneVerificationScreen navigateToPhoneVerificationScreen = (NavigationEvent.NavigateToPhoneVerificationScreen) navigationEvent2;
                    String str = navigateToPhoneVerificationScreen.username;
                    String str2 = navigateToPhoneVerificationScreen.phone;
                    String str3 = navigateToPhoneVerificationScreen.maskedPhone;
                    int i = navigateToPhoneVerificationScreen.retryAfter;
                    NavController navController = this.fragment.getNavController();
                    // Spaces are stripped from the phone before it is passed on, so "+1 555 0100"
                    // becomes "+15550100".
                    String phoneNumber = StringsKt.replace(str2, " ", "", false);
                    Bundle bundle = new Bundle();
                    bundle.putString("phoneNumber", phoneNumber);
                    bundle.putString("username", str);
                    // The password key is written with a null value.
                    bundle.putString("password", null);
                    bundle.putString("maskedPhone", str3);
                    bundle.putInt("retryAfter", i);
                    navController.navigate(R.id.action_signupFragment_to_phoneVerificationStepTwoFragment, bundle, null);
                }
            } else {
                String str4 = ((NavigationEvent.NavigateBackWithError) navigationEvent2).message;
                // An error event without a message does nothing: no snackbar and no navigation.
                if (str4 != null) {
                    AppExtensionsKt.showSnackbar(this.fragment, str4, Snackbar.LENGTH_LONG, SnackbarLambda.INSTANCE);
                }
            }
        } else {
            // A plain back event pops one destination through navigateUp.
            this.fragment.getNavController().navigateUp();
        }
    }
}
