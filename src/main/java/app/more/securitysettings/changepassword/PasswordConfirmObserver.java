/*
 * Each emitted String makes ChangePasswordViewModel.Companion.updateRules run on the held view
 * model with both flags false. The text itself is not passed along. This pair is the only
 * difference from the other two password observers.
 */
package app.more.securitysettings.changepassword;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordViewModel;

public final class PasswordConfirmObserver implements Observer {
    public final ChangePasswordViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        ChangePasswordViewModel viewModel = this.viewModel;
        String text = (String) obj;
        // 3 is the default-argument mask: both flags use their defaults
        ChangePasswordViewModel.Companion.updateRules(viewModel, false, false);
    }

    public PasswordConfirmObserver(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
