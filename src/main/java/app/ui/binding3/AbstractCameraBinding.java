/*
 * Declares the camera screen binding. It keeps the capture, switch, flash, close and loading views
 * and the camera preview as fields. It also holds three CameraEffect inputs and a CameraViewModel
 * that a subclass sets. The captured photo view is looked up directly on the root, while the other
 * views arrive as constructor arguments. inflate builds it from the camera_fragment layout into an
 * optional parent.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.feature_more.ui.profile_settings.camera.CameraViewModel;

import h.l.a.v.f.profile.camera.CameraEffect;

public abstract class AbstractCameraBinding extends ViewDataBinding {

    public static final int LAYOUT_FLAGS = 0;

    @NonNull
    public final com.google.android.material.button.MaterialButton captureButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton switchCameraButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView flashButton;
    @NonNull
    public final ProgressBar loadingIndicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    @NonNull
    public final PreviewView cameraPreview;

    // The photo taken, shown in place of the preview (found by id: the layout has no binding slot for it)
    public final android.widget.ImageView capturedImage;

    public AbstractCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    com.google.android.material.button.MaterialButton captureButton, androidx.appcompat.widget.AppCompatImageButton switchCameraButton, androidx.cardview.widget.CardView backgroundWindow, androidx.appcompat.widget.AppCompatImageView flashButton, androidx.constraintlayout.widget.Guideline startGuideline, ProgressBar loadingIndicator, androidx.constraintlayout.widget.Guideline endGuideline, androidx.appcompat.widget.AppCompatImageView closeButton, PreviewView cameraPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        // findViewById returns null when the inflated root holds no view with this id, so
        // capturedImage, unlike the @NonNull views, can be null.
        this.capturedImage = _root.findViewById(com.telrobex.android.R.id.capturedImage);
        this.captureButton = captureButton;
        this.switchCameraButton = switchCameraButton;
        this.flashButton = flashButton;
        this.loadingIndicator = loadingIndicator;
        this.closeButton = closeButton;
        this.cameraPreview = cameraPreview;
    }

    /**
     * The three action fields use CameraEffect subtypes as declared: Idle for capture, Success for
     * switch and Failure for flash, and each setter accepts only that subtype.
     */
    @Nullable
    public CameraEffect.Idle captureAction;

    public abstract void setCaptureAction(@Nullable CameraEffect.Idle captureAction);

    @Nullable
    public CameraEffect.Success switchAction;

    public abstract void setSwitchAction(@Nullable CameraEffect.Success switchAction);

    @Nullable
    public CameraEffect.Failure flashAction;

    public abstract void setFlashAction(@Nullable CameraEffect.Failure flashAction);

    @Nullable
    public CameraViewModel viewModel;

    public abstract void setViewModel(@Nullable CameraViewModel viewModel);

    /**
     * Unlike the parentless inflate methods here, this one takes a parent and attachToRoot, so the
     * parent's layout parameters apply to the root.
     */
    public static AbstractCameraBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.camera_fragment, root, attachToRoot, null);
    }
}
