/*
 * Declares the one call the fragment component exposes to inject an AccountLockedDialogFragment.
 */
package app.onboarding.accountlocked;

import com.telrobex.android.feature_onboarding.ui.login.accountlocked.AccountLockedDialogFragment;

public interface AccountLockedFragmentInjector {
    void inject(AccountLockedDialogFragment fragment);
}
