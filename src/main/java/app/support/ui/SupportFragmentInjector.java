/*
 * Entry point that the fragment's generated component is cast to before injecting a
 * SupportFragment.
 */
package app.support.ui;

import com.telrobex.android.feature_support.ui.SupportFragment;

public interface SupportFragmentInjector {
  void inject(SupportFragment fragment);
}
