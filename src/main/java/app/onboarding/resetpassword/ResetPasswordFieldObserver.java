/*
 * Triggers validation on the reset-password view model whenever an observed field value changes.
 */
package app.onboarding.resetpassword;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordFieldObserver implements Observer<Object> {
    public final ResetPasswordViewModel viewModel;

    public ResetPasswordFieldObserver(ResetPasswordViewModel resetPasswordViewModel) {
        this.viewModel = resetPasswordViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(resetPasswordViewModel, "this$0");
        // The new string is not passed on. This observer uses the flag pair false, true, the same
        // pair as the username observer and the reverse of the phone observer's.
        resetPasswordViewModel.updateValidation(false, true);
    }
}
