/*
 * Runnable that starts camera setup: it records which display the preview is on, requests the
 * process camera provider, and hands the pending result to CameraProviderRunnable, which runs on
 * the main thread once the result is ready.
 */
package h.l.a.v.f.profile.camera;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import app.ui.binding3.AbstractCameraBinding;

import com.google.common.util.concurrent.ListenableFuture;
import com.telrobex.android.feature_more.ui.profile_settings.camera.CameraFragment;

import java.util.concurrent.Executor;

public final class CameraProviderListener implements Runnable {
    public final CameraFragment fragment;

    @Override
    public final void run() {
        CameraFragment fragment = this.fragment;
        AbstractCameraBinding binding = fragment.binding;
        // getDisplay returns null while the preview view is not attached to a window, so this must
        // run only after the view is attached.
        fragment.displayId = binding.cameraPreview.getDisplay().getDisplayId();
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(fragment.requireContext());
        CameraProviderRunnable listener = new CameraProviderRunnable(fragment, cameraProviderFuture);
        Executor mainExecutor = ContextCompat.getMainExecutor(fragment.requireContext());
        cameraProviderFuture.addListener(listener, mainExecutor);
    }

    public CameraProviderListener(CameraFragment fragment) {
        this.fragment = fragment;
    }
}
