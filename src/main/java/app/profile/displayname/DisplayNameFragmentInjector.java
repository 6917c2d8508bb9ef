package app.profile.displayname;

import com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameFragment;

/**
 * Interface injector for change DisplayNameFragment Fragment.
 **/

public interface DisplayNameFragmentInjector {
    /**
     * inject() casts the fragment's generated component to this type.
     */
    void inject(ChangeDisplayNameFragment fragment);
}
