/*
 * Performs navigation requested by the reset-password view model. A back event navigates up in the
 * fragment's nav controller. An OTP event opens the phone verification step with a bundle of the
 * username, the entered password, the masked phone and the retry delay taken from the event.
 */
package app.onboarding.resetpassword;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResetPasswordNavObserver implements Observer<Object> {
    public final ResetPasswordFragment fragment;

    public ResetPasswordNavObserver(ResetPasswordFragment resetPasswordFragment) {
        this.fragment = resetPasswordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResetPasswordFragment resetPasswordFragment = this.fragment;
        ResetPasswordNavigation resetPasswordNavigation = (ResetPasswordNavigation) obj;
        int defaultIndex = ResetPasswordFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
        if (resetPasswordNavigation instanceof ResetPasswordNavigation.NavigateBackTarget) {
            resetPasswordFragment.getNavController().navigateUp();
        } else if (resetPasswordNavigation instanceof ResetPasswordNavigation.NavigateToOtpScreen) {
            ResetPasswordNavigation.NavigateToOtpScreen navigateToOtpScreen = (ResetPasswordNavigation.NavigateToOtpScreen) resetPasswordNavigation;
            String maskedPhone = navigateToOtpScreen.maskedPhone;
            int retryAfter = navigateToOtpScreen.retryAfter;
            // A null password becomes an empty string, so the bundle never holds null for it.
            String password = resetPasswordFragment.getViewModel().passwordLiveData.getValue();
            if (password == null) {
                password = "";
            }
            // The username is trimmed and lowercased before it is passed on, so " User_01 "
            // becomes "user_01". A null value gives an empty string.
            String name = resetPasswordFragment.getViewModel().usernameLiveData.getValue();
            String lowerUserName = "";
            if (name != null) {
                CharSequence trimmed = StringsKt.trim((CharSequence) name);
                if (trimmed != null) {
                    // toLowerCase without an argument uses the default locale, so some letters can
                    // map differently on devices with different locales.
                    lowerUserName = trimmed.toString().toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerUserName, "this as java.lang.String).toLowerCase()");
                }
            }
            NavController navController = resetPasswordFragment.getNavController();
            Intrinsics.checkNotNullParameter(lowerUserName, "username");
            Intrinsics.checkNotNullParameter(maskedPhone, "maskedPhone");
            Intrinsics.checkNotNullParameter(lowerUserName, "username");
            Intrinsics.checkNotNullParameter(maskedPhone, "maskedPhone");
            Bundle bundle = new Bundle();
            // phoneNumber is always sent as null. The masked phone from the event is the only
            // phone value passed on.
            bundle.putString("phoneNumber", null);
            bundle.putString("username", lowerUserName);
            bundle.putString("password", password);
            bundle.putString("maskedPhone", maskedPhone);
            // retryAfter is copied unchanged from the event.
            bundle.putInt("retryAfter", retryAfter);
            // With null NavOptions, the action's own navigation settings apply.
            navController.navigate(R.id.action_changePasswordFragment_to_phoneVerificationStepTwoFragment, bundle, (NavOptions) null);
        }
    }
}
