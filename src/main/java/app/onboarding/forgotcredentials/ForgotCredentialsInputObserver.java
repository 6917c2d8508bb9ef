/*
 * Recomputes whether the phone input is valid each time the observed string changes, and publishes
 * the result to the view model's phoneValid state.
 */
package app.onboarding.forgotcredentials;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_onboarding.ui.login.forgotcredentials.ForgotCredentialsViewModel;

import app.ui.state.RuleChain;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotCredentialsInputObserver implements Observer<Object> {
    public final ForgotCredentialsViewModel viewModel;

    public ForgotCredentialsInputObserver(ForgotCredentialsViewModel forgotCredentialsViewModel) {
        this.viewModel = forgotCredentialsViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ForgotCredentialsViewModel forgotCredentialsViewModel = this.viewModel;
        String value = (String) obj;
        Intrinsics.checkNotNullParameter(forgotCredentialsViewModel, "this$0");
        // The new string itself is ignored, because validPhone works from the view model's own
        // state. The true argument is passed to evaluate unchanged.
        forgotCredentialsViewModel.phoneValid.setValue(forgotCredentialsViewModel.validPhone.evaluate(true));
    }
}
