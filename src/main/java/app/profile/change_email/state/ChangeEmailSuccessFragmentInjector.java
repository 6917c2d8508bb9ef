package app.profile.change_email.state;

import com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailSuccessFragment;

/**
 * Interface injector for change email Success Fragment.
 **/

public interface ChangeEmailSuccessFragmentInjector {
    /**
     * inject() casts the fragment's generated component to this type.
     */
    void inject(ChangeEmailSuccessFragment fragment);
}
