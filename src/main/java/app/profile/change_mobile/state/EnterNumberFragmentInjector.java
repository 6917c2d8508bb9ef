/*
 * Declares the entry point that the Hilt enter-number fragment base casts its generated component
 * to, so it can inject the fragment.
 */
package app.profile.change_mobile.state;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterNumberFragment;

public interface EnterNumberFragmentInjector {
    void inject(ChangeMobileEnterNumberFragment changeMobileEnterNumberFragment);
}
