/*
 * Maps ChangePasswordUiState emissions to navigation. NavigateBack moves up one level, and
 * NavigateToSuccess follows the action to the success screen. Other states are ignored. Matching
 * uses instanceof, so any instance of those types counts and null matches neither.
 */
package app.more.securitysettings.changepassword;

import androidx.lifecycle.Observer;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordFragment;

import app.ui.base.BaseFragment;

import app.util.MessageUtils;

public final class ChangePasswordStateObserver implements Observer {
    public final ChangePasswordFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BaseFragment fragment = this.fragment;
        ChangePasswordUiState state = (ChangePasswordUiState) obj;
        if (state instanceof ChangePasswordUiState.NavigateBack) {
            fragment.findNavController().navigateUp();
        } else if (state instanceof ChangePasswordUiState.NavigateToSuccess) {
            // No arguments are passed to the success screen.
            MessageUtils.navigate(fragment.findNavController(), R.id.action_changePasswordFragment_to_changePasswordSuccessFragment, null);
        }
    }

    public ChangePasswordStateObserver(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }
}
