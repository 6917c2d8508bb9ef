package app.profile.change_email.state;

import com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailFragment;

/**
 * Interface injector for change email Fragment.
 **/

public interface ChangeEmailFragmentInjector {
    /**
     * inject() casts the fragment's generated component to this type.
     */
    void inject(ChangeEmailFragment fragment);
}
