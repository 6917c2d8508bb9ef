/*
 * Revalidates the reset-password view model each time the observed phone value changes.
 */
package app.onboarding.resetpassword;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordPhoneObserver implements Observer<Object> {
    public final ResetPasswordViewModel viewModel;

    public ResetPasswordPhoneObserver(ResetPasswordViewModel resetPasswordViewModel) {
        this.viewModel = resetPasswordViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        String value = (String) obj;
        Intrinsics.checkNotNullParameter(resetPasswordViewModel, "this$0");
        // The emitted value is ignored. Only the flag pair differs from the field and username
        // observers: here it is true, false, the reverse combination.
        resetPasswordViewModel.updateValidation(true, false);
    }
}
