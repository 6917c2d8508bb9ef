/*
 * Handles the choice made in the image-source dialog, starting either the permission step for
 * taking a photo or the gallery picker.
 */
package h.l.a.v.f.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsFragment;

public final class ProfileImageSourceListener implements DialogInterface.OnClickListener {
    public final ProfileSettingsFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ProfileSettingsFragment fragment = this.fragment;
        // 0 takes a photo, 1 picks one from the library
        if (which != 0) {
            if (which == 1) {
                // Picks from the external-storage image collection holding the user's photos.
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The pick intent goes through the fragment's launcher, so its result comes back
                // to whatever callback that launcher was registered with; no launch options are
                // passed.
                fragment.activityResultLauncher.launch(intent, null);
            }
        } else {
            // Taking a photo starts with the fragment's permission check rather than opening a
            // camera directly.
            fragment.requestPermissionsIfNeeded();
        }
    }

    public ProfileImageSourceListener(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
