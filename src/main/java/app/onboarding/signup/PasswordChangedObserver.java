/*
 * Revalidates the sign-up form each time the observed password string changes; the new value
 * itself is ignored.
 */
package app.onboarding.signup;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel;

public final class PasswordChangedObserver implements Observer<String> {

    public final SignUpViewModel viewModel;

    public PasswordChangedObserver(SignUpViewModel signUpViewModel) {
        this.viewModel = signUpViewModel;
    }

    @Override
    public final void onChanged(String str) {
        // Only the fourth flag is true, the slot that the sibling observers leave false.
        SignUpViewModel.Companion.validate(this.viewModel, false, false, false, true);
    }
}
