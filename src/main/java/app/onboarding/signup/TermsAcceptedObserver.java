/*
 * Revalidates the sign-up form each time the observed string changes; the new value itself is
 * ignored.
 */
package app.onboarding.signup;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel;

public final class TermsAcceptedObserver implements Observer<String> {

    public final SignUpViewModel viewModel;

    public TermsAcceptedObserver(SignUpViewModel signUpViewModel) {
        this.viewModel = signUpViewModel;
    }

    @Override
    public final void onChanged(String str) {
        // Only the first flag is true, the slot that the sibling observers leave false.
        SignUpViewModel.Companion.validate(this.viewModel, true, false, false, false);
    }
}
