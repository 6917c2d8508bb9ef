/*
 * Declares the inject entry point AboutFragmentBase casts its component to.
 */
package about.ui;

import com.telrobex.android.feature_more.ui.about.AboutFragment;

public interface AboutFragmentInjector {
  void inject(AboutFragment fragment);
}
