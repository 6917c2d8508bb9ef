/*
 * Declares one inject method for ChangeMobileSuccessFragment's dependencies.
 */
package app.profile.change_mobile.state;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileSuccessFragment;

public interface SuccessFragmentVisitor {
    void inject(ChangeMobileSuccessFragment changeMobileSuccessFragment);
}
