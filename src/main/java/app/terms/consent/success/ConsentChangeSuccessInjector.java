/*
 * Declares the injection entry point the fragment component implements for
 * ConsentChangeSuccessFragment.
 */
package app.terms.consent.success;

import com.telrobex.android.feature_terms_privacy.ui.consent.detail.success.ConsentChangeSuccessFragment;

public interface ConsentChangeSuccessInjector {
    void inject(ConsentChangeSuccessFragment consentChangeSuccessFragment);
}
