/*
 * Injection entry point; ChangePasswordSuccessFragmentBase.inject casts the generated component to
 * this type.
 */
package app.more.securitysettings.changepassword;

import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordSuccessFragment;

public interface ChangePasswordSuccessFragmentInjector {
    void inject(ChangePasswordSuccessFragment changePasswordSuccessFragment);
}
