/*
 * Injection entry interface; InjectableFragmentBase casts its generated component to this type to
 * inject ChangeMobileEnterCurrentNumberFragment.
 */
package app.profile.change_mobile.state;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterCurrentNumberFragment;

public interface EnterCurrentNumberVisitor {
    void inject(ChangeMobileEnterCurrentNumberFragment changeMobileEnterCurrentNumberFragment);
}
