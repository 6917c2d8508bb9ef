/*
 * Watches a nullable Boolean together with a SavedStateHandle. When the value is true, the login
 * screen opens sign-up and the handle's entry named after NAVIGATE_FROM_SIGN_UP is overwritten
 * with false.
 */
package app.onboarding.login;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.LoginFragment;
import com.telrobex.android.library_base.constants.TermAction;

import app.util.MessageUtils;

public final class LoginTermsObserver implements Observer<Object> {

    public final LoginFragment fragment;
    public final SavedStateHandle store;

    public LoginTermsObserver(LoginFragment fragment, SavedStateHandle store) {
        this.fragment = fragment;
        this.store = store;
    }

    @Override
    public final void onChanged(Object object) {

        LoginFragment owner = fragment;
        SavedStateHandle handle = store;
        Boolean value = (Boolean) object;

        // Null and false are both ignored, so only a true value navigates and resets the stored
        // entry.
        if (value != null) {
            boolean accepted = value.booleanValue();
            if (accepted) {
                MessageUtils.navigate(owner.getNavController(), R.id.action_loginFragment_to_signUpFragment, null);
                // The key is the enum constant's name. Writing false after navigating leaves false
                // as the stored value under that key.
                handle.set(TermAction.NAVIGATE_FROM_SIGN_UP.name(), Boolean.FALSE);
            }
        }
    }
}
