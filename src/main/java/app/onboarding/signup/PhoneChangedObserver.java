/*
 * Revalidates the sign-up form each time the observed phone string changes; the new value itself
 * is ignored.
 */
package app.onboarding.signup;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel;

public final class PhoneChangedObserver implements Observer<String> {

    public final SignUpViewModel viewModel;

    public PhoneChangedObserver(SignUpViewModel signUpViewModel) {
        this.viewModel = signUpViewModel;
    }

    @Override
    public final void onChanged(String str) {
        // Only the third flag is true, the slot that the sibling observers leave false.
        SignUpViewModel.Companion.validate(this.viewModel, false, false, true, false);
    }
}
