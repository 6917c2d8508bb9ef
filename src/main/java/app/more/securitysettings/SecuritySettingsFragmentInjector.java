/*
 * Injection entry point; SecuritySettingsFragmentBase.inject casts the generated component to this
 * type.
 */
package app.more.securitysettings;

import com.telrobex.android.feature_more.ui.security_settings.SecuritySettingsFragment;

public interface SecuritySettingsFragmentInjector {
    void inject(SecuritySettingsFragment securitySettingsFragment);
}
