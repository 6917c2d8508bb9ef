/*
 * Completes camera setup once the provider future is done: it stores the provider on the fragment,
 * picks the lens, and binds the camera use cases. Failures are rethrown unchanged from run.
 */
package h.l.a.v.f.profile.camera;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.telrobex.android.feature_more.ui.profile_settings.camera.CameraFragment;

public final class CameraProviderRunnable implements Runnable {
    public final CameraFragment fragment;
    public final ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    @Override
    public final void run() {
        try {
            CameraFragment fragment = this.fragment;
            // When this runs as the future's listener the future is already complete, so get does
            // not block; it throws if obtaining the provider failed.
            ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
            fragment.cameraProvider = cameraProvider;
            // The back lens when a back camera is available, otherwise the front lens
            int lensFacing = CameraSelector.LENS_FACING_FRONT;
            // Example: a device with only a front camera fails this test, keeps LENS_FACING_FRONT
            // and passes the front check below; a device with neither throws before lensFacing is
            // stored, although the provider is already saved.
            boolean hasBackCamera = cameraProvider != null
                    && cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
            if (hasBackCamera) {
                lensFacing = CameraSelector.LENS_FACING_BACK;
            } else {
                ProcessCameraProvider provider = fragment.cameraProvider;
                boolean hasFrontCamera = provider != null
                        && provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
                if (!hasFrontCamera) {
                    throw new IllegalStateException("Back and front camera are unavailable");
                }
            }
            fragment.lensFacing = lensFacing;
            fragment.bindCameraUseCases();
        } catch (Throwable throwable) {
            // run cannot declare checked exceptions, so the original throwable is passed up
            // without wrapping.
            throw rethrow(throwable);
        }
    }

    public CameraProviderRunnable(CameraFragment fragment, ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        this.fragment = fragment;
        this.cameraProviderFuture = cameraProviderFuture;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
