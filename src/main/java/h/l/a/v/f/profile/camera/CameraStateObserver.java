/*
 * Reacts to camera screen states: going back, capturing a photo to a timestamped JPEG file, or
 * confirming the captured photo through the view model.
 */
package h.l.a.v.f.profile.camera;

import androidx.camera.core.ImageCapture;
import androidx.lifecycle.Observer;

import com.telrobex.android.feature_more.ui.profile_settings.camera.CameraFragment;
import com.telrobex.android.feature_more.ui.profile_settings.camera.CameraViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class CameraStateObserver implements Observer {
    public final CameraFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        CameraFragment fragment = this.fragment;
        CameraState state = (CameraState) obj;
        if (state instanceof CameraState.Back) {
            fragment.getNavController().navigateUp();
        } else if (state instanceof CameraState.TakePhoto) {
            ImageCapture imageCapture = fragment.imageCapture;
            // Nothing is captured while imageCapture is still null.
            if (imageCapture != null) {
                File outputDirectory = fragment.outputDirectory;
                // The name runs from the year down to milliseconds, so shots taken in different
                // milliseconds get distinct files; Locale.US keeps the digits ASCII under any
                // device locale.
                File photoFile = new File(outputDirectory,
                        new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                                .format(System.currentTimeMillis()) + ".jpg");
                ImageCapture.Metadata metadata = new ImageCapture.Metadata();
                // 0 is the CameraX front-lens constant, so front-camera photos are marked as
                // mirrored.
                metadata.setReversedHorizontal(fragment.lensFacing == 0);
                ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile)
                        .setMetadata(metadata)
                        .build();
                // The capture runs on the fragment's camera executor and reports to
                // PhotoCaptureCallback, which receives the target file.
                imageCapture.takePicture(outputOptions, fragment.cameraExecutor, new PhotoCaptureCallback(photoFile, fragment));
            }
        } else if (state instanceof CameraState.Confirm) {
            CameraViewModel model = fragment.getViewModel();
            model.launch(new ConfirmPhotoTask(model, null));
        }
    }

    public CameraStateObserver(CameraFragment fragment) {
        this.fragment = fragment;
    }
}
