/*
 * Injection entry point; ChangePasswordFragmentBase.inject casts the generated component to this
 * type.
 */
package app.more.securitysettings.changepassword;

import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordFragment;

public interface ChangePasswordFragmentInjector {
    void inject(ChangePasswordFragment changePasswordFragment);
}
