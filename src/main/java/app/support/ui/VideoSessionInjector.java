/*
 * Entry point that the fragment's generated component is cast to before injecting a
 * VideoSessionFragment.
 */
package app.support.ui;

import com.telrobex.android.feature_support.ui.VideoSessionFragment;

public interface VideoSessionInjector {
  void inject(VideoSessionFragment fragment);
}
