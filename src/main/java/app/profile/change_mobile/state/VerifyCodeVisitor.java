/*
 * Declares one inject method for ChangeMobileVerifyCodeFragment's dependencies.
 */
package app.profile.change_mobile.state;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileVerifyCodeFragment;

public interface VerifyCodeVisitor {
    void inject(ChangeMobileVerifyCodeFragment changeMobileVerifyCodeFragment);
}
