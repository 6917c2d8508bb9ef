/*
 * Revalidates the sign-up form each time the observed username string changes; the new value
 * itself is ignored.
 */
package app.onboarding.signup;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel;

public final class UsernameChangedObserver implements Observer<String> {

    public final SignUpViewModel viewModel;

    public UsernameChangedObserver(SignUpViewModel signUpViewModel) {
        this.viewModel = signUpViewModel;
    }

    @Override
    public final void onChanged(String str) {
        // Only the second flag is true, the slot that the sibling observers leave false.
        SignUpViewModel.Companion.validate(this.viewModel, false, true, false, false);
    }
}
