/*
 * Binding contract for the video session layout. It keeps only the close button as a field; the
 * two frame containers are accepted by the constructor but not stored. inflate builds
 * fragment_video_session with no parent.
 */
package support.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final AppCompatImageView closeButton;

    public VideoBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, FrameLayout frameLayout, FrameLayout frameLayout2) {
        super(obj, view, i);
        this.closeButton = appCompatImageView;
    }

    public static VideoBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.fragment_video_session, null, false, null);
    }
}
