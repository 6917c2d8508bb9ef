/*
 * Each emitted String calls ChangePasswordViewModel.Companion.updateRules with the first flag true
 * and the second false. The text is not forwarded. This differs from the confirm and new observers
 * only in which flag is set.
 */
package app.more.securitysettings.changepassword;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordViewModel;

public final class PasswordInputObserver implements Observer {
    public final ChangePasswordViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        ChangePasswordViewModel viewModel = this.viewModel;
        String text = (String) obj;
        // 2 is the default-argument mask: the second flag uses its default
        ChangePasswordViewModel.Companion.updateRules(viewModel, true, false);
    }

    public PasswordInputObserver(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
