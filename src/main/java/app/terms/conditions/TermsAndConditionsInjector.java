/*
 * Declares the injection entry point the fragment component implements for
 * TermsAndConditionsFragment.
 */
package app.terms.conditions;

import com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsFragment;

public interface TermsAndConditionsInjector {
    void inject(TermsAndConditionsFragment termsAndConditionsFragment);
}
