/*
 * Declares one inject method through which a component fills ChangeMobileEnterPasswordFragment's
 * dependencies.
 */
package app.profile.change_mobile.state;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterPasswordFragment;

public interface EnterPasswordVisitor {
    void inject(ChangeMobileEnterPasswordFragment changeMobileEnterPasswordFragment);
}
