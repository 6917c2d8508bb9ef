/*
 * Completion listener for a media scan that only logs the scanned item's uri; one shared instance
 * is kept because it holds no state.
 */
package h.l.a.v.f.profile.camera;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener INSTANCE = new MediaScanListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.d("CameraXBasic", "Image capture scanned into media store: " + uri);
    }
}
