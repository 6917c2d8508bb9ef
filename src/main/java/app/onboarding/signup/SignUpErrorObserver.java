/*
 * Surfaces sign-up failures: each emitted resource that carries an unhandled exception is passed
 * to the fragment's error display.
 */
package app.onboarding.signup;

import androidx.lifecycle.Observer;

import app.data.state.Resource;

import com.telrobex.android.feature_onboarding.ui.signup.SignUpFragment;

public final class SignUpErrorObserver implements Observer<Resource> {

    public final SignUpFragment fragment;

    public SignUpErrorObserver(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final void onChanged(Resource resource) {
        // The resource is dereferenced without a null check, so every emission must be non-null.
        Exception exception = resource.getUnhandledException();
        if (exception != null) {
            this.fragment.showError(exception);
        }
    }
}
