/*
 * Handles the result of the image-picking activity: on success it copies the chosen image into a
 * file held by the fragment and has the view model launch a profile image update with it. Any
 * other result code does nothing.
 */
package h.l.a.v.f.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsFragment;
import com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsViewModel;

import java.io.File;

public final class ProfileImagePickCallback implements ActivityResultCallback<ActivityResult> {
    public final ProfileSettingsFragment fragment;

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ProfileSettingsFragment fragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        // -1 is RESULT_OK
        if (result.getResultCode() == -1) {
            try {
                Intent intent = result.getData();
                Uri uri;
                // A missing data intent is treated like a missing uri, so no copy is made.
                if (intent == null) {
                    uri = null;
                } else {
                    uri = intent.getData();
                }
                if (uri != null) {
                    Context context = fragment.requireContext();
                    fragment.tempFile = fragment.copyUriToFile(context, uri);
                }
                // Read from the fragment field rather than from the copy step, so when no new uri
                // arrived a file already stored there is sent; when the field is still null,
                // nothing is launched.
                File imageFile = fragment.tempFile;
                if (imageFile != null) {
                    ProfileSettingsViewModel model = fragment.getViewModel();
                    model.launch(new UpdateProfileImageTask(model, imageFile, null));
                }
            } catch (Exception e) {
                // Any failure in copying or launching is only logged at debug level, and the user
                // sees no error.
                Log.d("TAG==>>", "Error : " + e.getLocalizedMessage());
            }
        }
    }

    public ProfileImagePickCallback(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
