/*
 * Interface that the generated component is cast to for injecting GeneralFragment.
 */
package app.more.security.general;

import com.telrobex.android.feature_more.ui.security_settings.general.GeneralFragment;

public interface GeneralFragmentInjector {
  void inject(GeneralFragment arg0);
}
