/*
 * Revalidates the reset-password view model each time the observed username changes.
 */
package app.onboarding.resetpassword;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordUsernameObserver implements Observer<Object> {
    public final ResetPasswordViewModel viewModel;

    public ResetPasswordUsernameObserver(ResetPasswordViewModel resetPasswordViewModel) {
        this.viewModel = resetPasswordViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(resetPasswordViewModel, "this$0");
        // The new username is not passed in. The view model receives the flag pair false, true,
        // the same pair the field observer sends.
        resetPasswordViewModel.updateValidation(false, true);
    }
}
