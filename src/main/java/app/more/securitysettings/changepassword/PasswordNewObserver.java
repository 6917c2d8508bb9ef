/*
 * Each emitted String calls ChangePasswordViewModel.Companion.updateRules with the first flag
 * false and the second true. The text is not forwarded. This is the reverse pairing of the input
 * observer.
 */
package app.more.securitysettings.changepassword;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordViewModel;

public final class PasswordNewObserver implements Observer {
    public final ChangePasswordViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        ChangePasswordViewModel viewModel = this.viewModel;
        String text = (String) obj;
        // 1 is the default-argument mask: the first flag uses its default
        ChangePasswordViewModel.Companion.updateRules(viewModel, false, true);
    }

    public PasswordNewObserver(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
