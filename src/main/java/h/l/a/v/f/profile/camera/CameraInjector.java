/*
 * Injection entry point that the camera fragment base casts its Hilt component to.
 */
package h.l.a.v.f.profile.camera;

import com.telrobex.android.feature_more.ui.profile_settings.camera.CameraFragment;

public interface CameraInjector {
    void inject(CameraFragment fragment);
}
