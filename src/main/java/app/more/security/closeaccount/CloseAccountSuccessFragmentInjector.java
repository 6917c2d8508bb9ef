/*
 * Interface that the generated component is cast to so it can inject CloseAccountSuccessFragment.
 */
package app.more.security.closeaccount;

import com.telrobex.android.feature_more.ui.security_settings.close_account.CloseAccountSuccessFragment;

public interface CloseAccountSuccessFragmentInjector {
  void inject(CloseAccountSuccessFragment arg0);
}
