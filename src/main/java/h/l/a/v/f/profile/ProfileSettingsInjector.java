/*
 * Injection entry point that the profile settings fragment base casts its Hilt component to.
 */
package h.l.a.v.f.profile;

import com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsFragment;

public interface ProfileSettingsInjector {
    void inject(ProfileSettingsFragment fragment);
}
