/*
 * Shows a just-saved photo in the camera screen's captured-image view and records it in the view
 * model, marking that a photo has been taken.
 */
package h.l.a.v.f.profile.camera;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.net.UriKt;

import app.ui.binding3.AbstractCameraBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.telrobex.android.feature_more.ui.profile_settings.camera.CameraFragment;
import com.telrobex.android.feature_more.ui.profile_settings.camera.CameraViewModel;

import java.io.File;

public final class SavePhotoRunnable implements Runnable {
    public final CameraFragment fragment;
    public final Uri savedUri;
    public final File photoFile;

    @Override
    public final void run() {
        CameraFragment fragment = this.fragment;
        Uri savedUri = this.savedUri;
        File photoFile = this.photoFile;
        RequestManager requestManager = Glide.with(fragment.requireContext());
        // toFile accepts only file-scheme uris and throws IllegalArgumentException for any other
        // scheme, so savedUri must point at a local file.
        RequestBuilder<Drawable> request = requestManager.load(UriKt.toFile(savedUri).getAbsolutePath()).apply(new RequestOptions());
        AbstractCameraBinding binding = fragment.binding;
        request.into(binding.capturedImage);
        CameraViewModel model = fragment.getViewModel();
        // The file is stored before photoTaken changes, so anything reacting to that value already
        // finds outputFile set.
        model.outputFile = photoFile;
        model.photoTaken.setValue(Boolean.TRUE);
    }

    public SavePhotoRunnable(CameraFragment fragment, Uri savedUri, File photoFile) {
        this.fragment = fragment;
        this.savedUri = savedUri;
        this.photoFile = photoFile;
    }
}
