/*
 * Turns profile effects into UI actions: navigating up, showing the image-source dialog, or moving
 * to the display name, mobile or email change screens. Effects of any other type are ignored.
 */
package h.l.a.v.f.profile;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.util.MessageUtils;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsFragment;

public final class ProfileStateObserver implements Observer {
    public final ProfileSettingsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ProfileSettingsFragment fragment = this.fragment;
        ProfileEffect effect = (ProfileEffect) obj;
        if (effect instanceof ProfileEffect.Back) {
            fragment.getNavController().navigateUp();
        } else if (effect instanceof ProfileEffect.SelectImage) {
            // The order of these two labels fixes the indices the dialog reports: 0 for taking a
            // photo and 1 for the library, matching ProfileImageSourceListener.
            String[] items = {fragment.getString(R.string.take_photo), fragment.getString(R.string.choose_from_library)};
            // The cancel button has no listener, so it only dismisses the dialog.
            new AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.select_image).setItems(items, new ProfileImageSourceListener(fragment))
                    .setNegativeButton(R.string.cancel, null).show();
        } else if (effect instanceof ProfileEffect.ChangeDisplayName) {
            MessageUtils.navigate(fragment.getNavController(), R.id.action_profileSettingsFragment_to_changeDisplayNameFragment, null);
        } else if (effect instanceof ProfileEffect.ChangeMobile) {
            NavController controller = fragment.getNavController();
            Bundle bundle = new Bundle();
            // Unlike the other targets, this one gets an argument bundle with "type" set to 1.
            bundle.putInt("type", 1);
            controller.navigate(R.id.action_profileSettingsFragment_to_changeMobileEnterPasswordFragment, bundle, null);
        } else if (effect instanceof ProfileEffect.ChangeEmail) {
            MessageUtils.navigate(fragment.getNavController(), R.id.action_profileSettingsFragment_to_changeEmailFragment, null);
        }
    }

    public ProfileStateObserver(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
