/*
 * On a PasswordStrengthState.Done value, pops the back stack to the security settings screen.
 * Other values are ignored.
 */
package app.more.securitysettings.changepassword;

import androidx.lifecycle.Observer;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordSuccessFragment;

import app.ui.base.BaseFragment;

public final class ChangePasswordSuccessObserver implements Observer {
    public final ChangePasswordSuccessFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BaseFragment fragment = this.fragment;
        PasswordStrengthState state = (PasswordStrengthState) obj;
        if (state instanceof PasswordStrengthState.Done) {
            // Pop back to the security settings screen
            fragment.findNavController().popBackStack(R.id.securitySettingsFragment, false);
        }
    }

    public ChangePasswordSuccessObserver(ChangePasswordSuccessFragment fragment) {
        this.fragment = fragment;
    }
}
